/*
 * Message record with sender and recipient ids and names, several int flags and a type code. Its
 * only logic is getMsgTypeStr, which turns the numeric type into a display label; everything else
 * is plain storage, and the int fields read 0 when unset.
 */
package com.lz.sht.index.tabfrag.net.vo;

public class MsgVO {

    private int msgDel;
    private int msgFromcustid;
    private String msgFromcustname;
    private int msgFromid;
    private String msgFromname;
    /**
     * A String id, while every other id here is an int, so compare it with equals.
     */
    private String msgId;
    private String msgMessage;
    /**
     * Primitive int flag that reads 0 when the source omits it; nothing here interprets its
     * values.
     */
    private int msgRead;
    /**
     * Date kept as raw text and not parsed here.
     */
    private String msgRq;
    private int msgShow;
    private int msgType;
    private int msgTocustid;
    private String msgTocustname;
    private int msgToid;
    private String msgToname;



    public int getMsgToid() {
        return msgToid;
    }

    public void setMsgToid(int msgToid) {
        this.msgToid = msgToid;
    }
    public int getMsgRead() {
        return msgRead;
    }

    public void setMsgRead(int msgRead) {
        this.msgRead = msgRead;
    }

    /**
     * getMsgTypeStr reads the type through this getter, so a subclass that overrides it also
     * changes the label.
     */
    public int getMsgType() {
        return msgType;
    }

    /**
     * Maps the codes of the message tab's type filter to their labels; any other value, negative
     * ones included, gives "未知". A new type code needs a case added here or it shows as unknown.
     */
    public String getMsgTypeStr() {
        // Code 2 has no case, so it falls through to the unknown label, as 6 does; each case
        // returns directly, so no break is needed.
        switch (getMsgType()) {
            case 0:
                return "聊天";
            case 1:
                return "公告";
            case 3:
                return "发票";
            case 4:
                return "财税";
            case 5:
                return "入驻";
        }
        return "未知";
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgFromcustname() {
        return msgFromcustname;
    }

    public void setMsgFromcustname(String msgFromcustname) {
        this.msgFromcustname = msgFromcustname;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgShow() {
        return msgShow;
    }

    public void setMsgShow(int msgShow) {
        this.msgShow = msgShow;
    }
    public String getMsgFromname() {
        return msgFromname;
    }

    public void setMsgFromname(String msgFromname) {
        this.msgFromname = msgFromname;
    }

    public int getMsgDel() {
        return msgDel;
    }

    public void setMsgDel(int msgDel) {
        this.msgDel = msgDel;
    }

    public int getMsgFromcustid() {
        return msgFromcustid;
    }

    public void setMsgFromcustid(int msgFromcustid) {
        this.msgFromcustid = msgFromcustid;
    }
    public String getMsgToname() {
        return msgToname;
    }

    public void setMsgToname(String msgToname) {
        this.msgToname = msgToname;
    }

    public String getMsgRq() {
        return msgRq;
    }

    public void setMsgRq(String msgRq) {
        this.msgRq = msgRq;
    }

    public String getMsgMessage() {
        return msgMessage;
    }

    public void setMsgMessage(String msgMessage) {
        this.msgMessage = msgMessage;
    }

    public int getMsgTocustid() {
        return msgTocustid;
    }

    public void setMsgTocustid(int msgTocustid) {
        this.msgTocustid = msgTocustid;
    }

    public String getMsgTocustname() {
        return msgTocustname;
    }

    public void setMsgTocustname(String msgTocustname) {
        this.msgTocustname = msgTocustname;
    }

    public int getMsgFromid() {
        return msgFromid;
    }

    public void setMsgFromid(int msgFromid) {
        this.msgFromid = msgFromid;
    }
}
