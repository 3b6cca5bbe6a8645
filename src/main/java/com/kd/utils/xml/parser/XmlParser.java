/*
 * Parses an XML string with a pull parser into one map per element named nodeName, keyed by the
 * tags inside it and valued by their text. A single pass over parser events does all of it: a
 * matching start tag opens a fresh map, inner start tags fill it, and the matching end tag adds a
 * copy to the list.
 */
package com.kd.utils.xml.parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlParser {


	/**
	 * 
	 * 加载XML字符串，并解析指定NodeList成按Key-Value的组对象
	 * **/
	public static  List<HashMap<String, String>> getXmlParserContent(
			String xml, String nodeName) {
		List<HashMap<String, String>> list = null;
		HashMap<String, String> hm = null;
		if (xml == null || nodeName == null) {
			// Null input returns null, not an empty list. A document with no matching element
			// returns an empty list, because the list is created at START_DOCUMENT.
			return list;
		}
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = factory.newPullParser();

			xmlPullParser.setInput(new ByteArrayInputStream(xml.getBytes()),
					"utf-8");

			int eventType = xmlPullParser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {

				case XmlPullParser.START_DOCUMENT:
					list = new ArrayList<HashMap<String, String>>();

					break;
				case XmlPullParser.START_TAG:
					String tagName = xmlPullParser.getName().trim();
					if (tagName.equals(nodeName)) {
						// 初始化一个map,用来存储从xml文件中读出来的值
						hm = new HashMap<String, String>();
					} else if (hm != null) {
						// nextText reads up to the child's end tag, so
						// <item><a>1</a><b>2</b></item> with nodeName item yields {a=1, b=2}. A
						// child that contains elements makes nextText throw, and the call then
						// returns null.
						hm.put(tagName, xmlPullParser.nextText()); // 安置Key-Value
					}
					break;
				case XmlPullParser.END_TAG:
					String tag = xmlPullParser.getName();
					if (tag.equals(nodeName) && list != null && hm != null) {
						HashMap<String, String> tmp = new HashMap<String, String>();
						tmp.putAll(hm);
						list.add(tmp);
					}
					break;
				}
				eventType = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			list = null;
		} catch (IOException e) {
			e.printStackTrace();
			list = null;
		}

		return list;
	}
	

}
