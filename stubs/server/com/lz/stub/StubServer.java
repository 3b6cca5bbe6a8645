/*
 * Stand-in for the app's backend (the servers behind the app's *.example hosts). It answers each path the
 * app calls from an in-memory store loaded from a JSON data file (stubs/server/data.json, or the file named
 * by the system property stub.data), and writes change the store. It serves the files of stubs/server/files
 * under cloud/. StubNetwork starts it and points the app's URLs at it.
 */
package com.lz.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer implements HttpHandler {
    /** Where uploads are served from; the app puts "http:" before the card photo URL. */
    static final String RES = "//res.vendor.example/cloud/";
    static final int PAGE_SIZE = 10;
    /**
     * "path OPERATION collection options". Operations: PAGE answers data = {records, current, pages, total,
     * size} paged by `page` (and `limit`, default 10; no `page` asks for all rows as one page); ARRAY answers
     * data = [..]; ONE answers the first match; RAW answers {as: records, size} without the wrapper; ADD, UPDATE,
     * DELETE, UPLOAD change the store.
     * Options: user = needs a valid Access-Token; f=param:field,.. = the request param filters the record
     * field by equality ("x" alone is x:x; an absent or empty param filters nothing); kw=param = a keyword
     * that must be a substring of one of the record's text fields; fixed=field:value,..; own=recordField:
     * userField,.. = only the user's records (stamped on the records the user adds); sort=field or -field;
     * top=param caps an ARRAY; id=param:field = the record key for UPDATE/DELETE, assigned on ADD;
     * key=field = ADD merges into the user's record with the same value instead of adding another;
     * split=param:field = ADD stores one record per comma-separated value; now=field,.. = set to the time;
     * set=field:value or field:@otherField (ADD/UPDATE); join=field:collection.field with take=dst:src,..
     * copies those fields of the matching record (without take: all its fields, and records with no match
     * are left out); raw = answer without the {code, message, data} wrapper; need=param:message,.. = refuse the
     * request with that message when the param is absent or blank.
     */
    static final String[] ROUTES = {
            "kaptcha KAPTCHA -",
            "signUp/sendSmsLogin/* SMS users",
            "login LOGIN users",
            "sht/app/listAd ARRAY ads f=adLayout sort=adOrder",
            "sht/app/listQg ARRAY msd fixed=sdHot:1,sdValid:1 sort=-sdRefreshtime",
            "sht/app/price ONE stats",
            "sht/app/listScsCust ARRAY entries fixed=scscustStatus:1 top=top",
            "sht/app/listCust ARRAY entries fixed=scscustStatus:1",
            "role/getAuthorityMenu ARRAY menus user own=roleId:roleList",
            "customersMessage/list PAGE msgs user own=msgTocustid:customerId f=msgType sort=-msgRq",
            "customers/listMyServicer ONE servicers user own=custId:customerId f=custId",
            "sht/app/listAllMsd PAGE msd f=tb:sdTb,sdValid,sdHot kw=searchKey sort=-sdRefreshtime",
            "customersMsd/list PAGE msd user own=sdCorpId:customerId f=tb:sdTb,sdValid,sdHot kw=searchKey sort=-sdRefreshtime",
            "customersMsd/ueditoradd ADD msd user id=sdId own=sdCorpId:customerId now=sdRefreshtime"
                    + " set=sdValid:1,sdHot:0,sdAudit:0,sdPrice:@sdPrice1,sdProductname:@sdCpname need=sdCpname:请选择产品名称,sdLxrmobile:请输入联系电话",
            "customersMsd/ueditorupdate UPDATE msd user id=sdId own=sdCorpId:customerId set=sdPrice:@sdPrice1,sdProductname:@sdCpname"
                    + " need=sdCpname:请选择产品名称,sdLxrmobile:请输入联系电话",
            "customersMsd/refresh UPDATE msd user id=customersMsdId:sdId own=sdCorpId:customerId now=sdRefreshtime",
            "customersMsd/delete DELETE msd user id=customersMsdId:sdId own=sdCorpId:customerId",
            "customersCpFocusCp/add ADD focus user id=focusId key=focusSdId own=myCorpId:customerId now=focusTime",
            "customersCpFocusCp/list PAGE focus user own=myCorpId:customerId join=focusSdId:msd.sdId sort=-focusTime",
            "customersCpFocusCp/delete DELETE focus user id=focusSdId own=myCorpId:customerId",
            "product/matchList RAW products kw=condition as=value raw",
            "customersUserCard/listMyCard PAGE cards user own=ccCustId:customerId join=fileSid:files.fileSid take=ccPhoto:fileUrl",
            "customersUserCard/uploadPhoto UPLOAD files user",
            "customersUserCard/add ADD cards user id=ccId own=ccCustId:customerId,ccCustUserId:id now=ccAddtime",
            "customersUserCard/update UPDATE cards user id=ccId own=ccCustId:customerId",
            "customersUserCard/delete DELETE cards user id=ccId own=ccCustId:customerId",
            "customersCertificate/list PAGE certs user own=certCustomerId:customerId join=certFileId:files.fileSid take=certFilePath:filePath",
            "file/uploadFile UPLOAD files user raw",
            "customersCertificate/add ADD certs user id=certId own=certCustomerId:customerId now=certCreatetime,certUpdatetime set=certDelFlag:0",
            "customersCertificate/update UPDATE certs user id=certId own=certCustomerId:customerId now=certUpdatetime",
            "customersCertificate/delete DELETE certs user id=certId own=certCustomerId:customerId",
            "servicesupplier/listPark ARRAY parks sort=scsId",
            "servicesupplierApply/list PAGE applies user own=ssaCustid:customerId join=ssaScsid:parks.scsId take=scsCorpname:scsCorpname sort=-ssaAddtime",
            "servicesupplierApply/add ADD applies user id=ssaId split=scsIds:ssaScsid own=ssaCustid:customerId,custCorpName:custCorpName now=ssaAddtime",
            "servicesupplierCustomers/listMy PAGE entries user own=custId:customerId fixed=scscustStatus:1",
            "parkEntrance/list PAGE entries user own=custId:customerId f=custId sort=-scscustAddtime",
            "parkEntryTaskFlow/list RAW flows user own=petfCustid:customerId f=processInstanceId:petfProcessInstId sort=petfId as=records raw",
            "customersContract/list PAGE contracts user own=custId:customerId f=contractFromPark kw=keywords sort=-contractSignDate",
            "customersContractAuditLog/list PAGE contractLogs user f=contractId:ccalContractId sort=ccalCreatetime",
            "vatInvoiceApply/list PAGE invoiceApplies user own=custId:customerId kw=keywords sort=-invoiceDate",
            "vatInvoiceCommodityApply/list PAGE invoiceApplyItems user f=vatId",
            "vatInvoiceCommodity/list PAGE invoiceItems user f=vatId",
            "vatInvoiceCommodity/listForApp PAGE invoiceItems user",
            "vatInvoice/list PAGE invoices user own=custId:customerId f=vatFromPark,orderId:vatOrderId,contractNo kw=keywords sort=-invoiceDate",
            "vatInvoiceAuditLog/list PAGE invoiceLogs user f=vatId:vialVatId sort=vialCreatetime",
            "customersTradeorderdetail/list PAGE tradeDetails user f=orderId",
            "customersProgress/receiptList PAGE receipts user f=progressOrderId,progressReceiptType sort=progressCreatetime",
            "customersDeliveryWeight/list PAGE deliveryWeights user f=orderId:cdwOrderId",
            "bankReceipt/list PAGE bankReceipts user f=orderId:brOrderId",
            "customersStatement/list PAGE statements user f=orderId:csOrderId",
    };

    private final Map<String, Map<String, String>> routes = new LinkedHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>(), sessions = new ConcurrentHashMap<>(), sms = new ConcurrentHashMap<>();
    private final Random rnd = new SecureRandom();
    private final File filesDir, uploadDir;
    private JSONObject db;
    private String gen;

    public StubServer(File filesDir) throws IOException {
        this.filesDir = filesDir;
        this.uploadDir = Files.createTempDirectory("stub-upload").toFile();
        for (String line : ROUTES) {
            String[] t = line.split(" ");
            Map<String, String> r = new LinkedHashMap<>();
            r.put("op", t[1]);
            r.put("coll", t[2]);
            for (int i = 3; i < t.length; i++) {
                int e = t[i].indexOf('=');
                r.put(e < 0 ? t[i] : t[i].substring(0, e), e < 0 ? "" : t[i].substring(e + 1));
            }
            routes.put(t[0], r);
        }
    }

    /** (Re)loads the store when first used and after StubNetwork.reset. Sessions are kept. */
    private void load() throws IOException {
        String g = System.getProperty("stub.gen", "0");
        if (db != null && g.equals(gen)) return;
        File data = new File(System.getProperty("stub.data", "stubs/server/data.json"));
        db = JSON.parseObject(new String(Files.readAllBytes(data.toPath()), UTF_8));
        gen = g;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        try {
            if (path.startsWith("cloud/")) {
                file(ex, path.substring(6));
                return;
            }
            Map<String, String> r = routes.get(path);
            for (Map.Entry<String, Map<String, String>> e : routes.entrySet()) {
                String k = e.getKey();
                if (r == null && k.endsWith("*") && path.startsWith(k.substring(0, k.length() - 1))) r = e.getValue();
            }
            if (r == null) throw new Fail(404, 404, "接口不存在：" + path);
            if (r.get("op").equals("KAPTCHA")) {
                kaptcha(ex);
                return;
            }
            Map<String, Object> p = params(ex);
            Object data;
            synchronized (this) {
                load();
                data = run(r, p, r.containsKey("user") ? user(ex) : null, ex, path);
            }
            send(ex, 200, "application/json;charset=utf-8", r.containsKey("raw") ? JSON.toJSONBytes(data) : answer(200, "操作成功", data));
        } catch (Fail f) {
            send(ex, f.status, "application/json;charset=utf-8", answer(f.code, f.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", answer(500, "服务器内部错误", null));
        }
    }

    private Object run(Map<String, String> r, Map<String, Object> p, JSONObject user, HttpExchange ex, String path) throws IOException {
        for (Map.Entry<String, String> e : pairs(r.get("need")).entrySet()) {
            if (str(p.get(e.getKey())).trim().isEmpty()) throw new Fail(200, 500, e.getValue());
        }
        switch (r.get("op")) {
            case "SMS":
                return sendSms(ex, path);
            case "LOGIN":
                return login(ex, p);
            case "UPLOAD":
                return upload(p);
            case "ADD":
                return add(r, p, user);
            case "UPDATE":
            case "DELETE":
                String[] id = pair(r.get("id"));
                String v = str(p.remove(id[0]));
                JSONArray t = table(r.get("coll"));
                for (int i = 0; i < t.size(); i++) {
                    JSONObject x = t.getJSONObject(i);
                    if (v.isEmpty() || !v.equals(str(x.get(id[1]))) || !owned(x, r, user)) continue;
                    if (r.get("op").equals("DELETE")) return t.remove(i);
                    x.putAll(p);
                    stamp(x, r);
                    return x;
                }
                throw new Fail(200, 500, "记录不存在或无权操作");
            default:
                return list(r, p, user);
        }
    }

    private Object list(Map<String, String> r, Map<String, Object> p, JSONObject user) {
        String kw = r.containsKey("kw") ? str(p.get(r.get("kw"))).toLowerCase() : "";
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : table(r.get("coll"))) {
            JSONObject x = (JSONObject) o;
            boolean ok = owned(x, r, user) && (kw.isEmpty() || text(x).contains(kw));
            for (Map.Entry<String, String> e : pairs(r.get("fixed")).entrySet()) ok &= e.getValue().equals(str(x.get(e.getKey())));
            for (Map.Entry<String, String> e : pairs(r.get("f")).entrySet()) {
                String v = str(p.get(e.getKey()));
                ok &= v.isEmpty() || v.equals(str(x.get(e.getValue())));
            }
            if (ok && (x = join(x, r)) != null) rows.add(x);
        }
        String s = r.get("sort");
        if (s != null) {
            final boolean desc = s.startsWith("-");
            final String f = desc ? s.substring(1) : s;
            rows.sort((a, b) -> (desc ? -1 : 1) * cmp(str(a.get(f)), str(b.get(f))));
        }
        String op = r.get("op");
        if (op.equals("ONE")) {
            if (rows.isEmpty()) throw new Fail(200, 500, "暂无数据");
            return rows.get(0);
        }
        if (op.equals("ARRAY")) return rows.subList(0, Math.min(rows.size(), intOf(p.get(r.get("top")), rows.size())));
        int total = rows.size(), size = Math.max(1, intOf(p.get("limit"), p.get("page") == null ? total : PAGE_SIZE)), page = Math.max(1, intOf(p.get("page"), 1));
        List<JSONObject> recs = rows.subList(Math.min(total, (page - 1) * size), Math.min(total, page * size));
        JSONObject out = new JSONObject(new LinkedHashMap<String, Object>());
        if (op.equals("RAW")) {
            out.put(r.get("as"), recs);
            out.put("size", String.valueOf(total));
            return out;
        }
        out.put("records", recs);
        out.put("current", page);
        out.put("pages", (total + size - 1) / size);
        out.put("total", total);
        out.put("size", size);
        return out;
    }

    private Object add(Map<String, String> r, Map<String, Object> p, JSONObject user) {
        String[] split = pair(r.get("split")), id = pair(r.get("id"));
        String key = r.get("key");
        List<String> values = split == null ? Collections.<String>singletonList(null) : list(str(p.remove(split[0])));
        if (values.isEmpty()) throw new Fail(200, 500, "请至少选择一项");
        JSONArray t = table(r.get("coll"));
        List<JSONObject> added = new ArrayList<>();
        for (String v : values) {
            JSONObject x = new JSONObject(new LinkedHashMap<>(p));
            if (split != null) x.put(split[1], num(v));
            for (Map.Entry<String, String> e : pairs(r.get("own")).entrySet()) x.put(e.getKey(), num(str(user.get(e.getValue()))));
            stamp(x, r);
            JSONObject same = null;
            for (Object o : t) {
                if (key != null && str(x.get(key)).equals(str(((JSONObject) o).get(key))) && owned((JSONObject) o, r, user)) same = (JSONObject) o;
            }
            if (same != null) {
                same.putAll(x);
            } else {
                x.put(id[1], nextId(t, id[1]));
                t.add(x);
            }
            added.add(same != null ? same : x);
        }
        return added.size() == 1 ? added.get(0) : added;
    }

    private void stamp(JSONObject x, Map<String, String> r) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (String f : list(r.get("now"))) x.put(f, now);
        for (Map.Entry<String, String> e : pairs(r.get("set")).entrySet()) {
            String v = e.getValue();
            x.put(e.getKey(), v.startsWith("@") ? x.get(v.substring(1)) : num(v));
        }
    }

    private JSONObject join(JSONObject x, Map<String, String> r) {
        String[] j = pair(r.get("join"));
        if (j == null) return x;
        String[] other = j[1].split("\\.");
        Map<String, String> take = pairs(r.get("take"));
        String v = str(x.get(j[0]));
        for (Object o : table(other[0])) {
            JSONObject row = (JSONObject) o, joined = new JSONObject(new LinkedHashMap<>(x));
            if (v.isEmpty() || !v.equals(str(row.get(other[1])))) continue;
            if (take.isEmpty()) for (String k : row.keySet()) joined.putIfAbsent(k, row.get(k));
            for (Map.Entry<String, String> e : take.entrySet()) joined.put(e.getKey(), row.get(e.getValue()));
            return joined;
        }
        return take.isEmpty() ? null : x;
    }

    private boolean owned(JSONObject x, Map<String, String> r, JSONObject user) {
        for (Map.Entry<String, String> e : pairs(r.get("own")).entrySet()) {
            if (user == null || !str(user.get(e.getValue())).equals(str(x.get(e.getKey())))) return false;
        }
        return true;
    }

    // ---- login: captcha image, SMS code, login, token check ----

    private void kaptcha(HttpExchange ex) throws IOException {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code = "";
        for (int i = 0; i < 4; i++) code += chars.charAt(rnd.nextInt(chars.length()));
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F4F8));
        g.fillRect(0, 0, 100, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(0xFFFFFF)));
            g.drawLine(rnd.nextInt(100), rnd.nextInt(40), rnd.nextInt(100), rnd.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(rnd.nextInt(0x80), rnd.nextInt(0x80), rnd.nextInt(0x80)));
            g.drawString(code.substring(i, i + 1), 8 + i * 23, 29 + rnd.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        String token = UUID.randomUUID().toString().replace("-", "");
        captchas.put(token, code);
        System.setProperty("stub.captcha", code);
        ex.getResponseHeaders().set("Access-Token", token);
        send(ex, 200, "image/png", png.toByteArray());
    }

    /** The captcha named by one of the request's Access-Token headers must match; it is used up on success. */
    private void checkCaptcha(HttpExchange ex, String code) {
        List<String> tokens = ex.getRequestHeaders().get("Access-Token");
        for (String t : tokens == null ? Collections.<String>emptyList() : tokens) {
            String c = captchas.get(t);
            if (c != null && c.equalsIgnoreCase(code.trim())) {
                captchas.remove(t);
                return;
            }
        }
        throw new Fail(500, 500, "图片验证码错误或已失效");
    }

    private Object sendSms(HttpExchange ex, String path) {
        String[] s = path.split("/");
        String phone = s.length > 2 ? s[2] : "";
        if (findUser(phone) == null) throw new Fail(500, 500, "该手机号未注册");
        checkCaptcha(ex, s.length > 3 ? s[3] : "");
        String code = String.format("%06d", rnd.nextInt(1000000));
        sms.put(phone, code);
        System.setProperty("stub.sms." + phone, code);
        // The SMS gateway is not here: the code goes to the log instead.
        System.out.println("[短信网关] 登录验证码 " + phone + " : " + code);
        return null;
    }

    private Object login(HttpExchange ex, Map<String, Object> p) {
        String name = str(p.get("username")).trim(), code = str(p.get("smsVerify")).trim();
        if (name.isEmpty()) throw new Fail(500, 500, "请输入账号");
        JSONObject u = findUser(name);
        if (!code.isEmpty()) {
            if (u == null || !code.equals(sms.get(name))) throw new Fail(500, 500, "短信验证码错误或已失效");
            sms.remove(name);
        } else {
            checkCaptcha(ex, str(p.get("kaptcha")));
            if (u == null || !str(u.get("password")).equals(str(p.get("password")))) throw new Fail(500, 500, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, str(u.get("id")));
        JSONObject out = new JSONObject(new LinkedHashMap<>(u));
        out.remove("password");
        out.put("accessToken", token);
        return out;
    }

    private JSONObject user(HttpExchange ex) {
        List<String> tokens = ex.getRequestHeaders().get("Access-Token");
        for (String t : tokens == null ? Collections.<String>emptyList() : tokens) {
            String id = sessions.get(t);
            for (Object u : table("users")) if (id != null && id.equals(str(((JSONObject) u).get("id")))) return (JSONObject) u;
        }
        // Not 401: the JVM's HttpURLConnection drops the body of a 401 to a POST, and the app reads code 700 from it.
        throw new Fail(403, 700, "登录已失效，请重新登录");
    }

    private JSONObject findUser(String name) {
        for (Object o : table("users")) {
            JSONObject u = (JSONObject) o;
            if (!name.isEmpty() && (name.equals(u.getString("account")) || name.equals(u.getString("bandmobile")))) return u;
        }
        return null;
    }

    // ---- files ----

    private Object upload(Map<String, Object> p) throws IOException {
        Part part = null;
        for (Object v : p.values()) if (v instanceof Part && part == null) part = (Part) v;
        if (part == null) throw new Fail(200, 500, "请选择要上传的文件");
        String ext = part.name.contains(".") ? part.name.substring(part.name.lastIndexOf('.')).toLowerCase() : "";
        String rel = "upload/" + UUID.randomUUID().toString().replace("-", "") + ext;
        File dst = new File(uploadDir, rel);
        dst.getParentFile().mkdirs();
        Files.write(dst.toPath(), part.bytes);
        JSONArray t = table("files");
        JSONObject x = new JSONObject(new LinkedHashMap<String, Object>());
        x.put("fileSid", nextId(t, "fileSid"));
        x.put("filePath", rel);
        x.put("fileSeqid", p.containsKey("fileSeqId") ? p.get("fileSeqId") : UUID.randomUUID().toString());
        x.put("fileClassify", p.get("fileClassify"));
        x.put("fileName", part.name);
        x.put("fileUrl", RES + rel);
        t.add(x);
        return x;
    }

    private void file(HttpExchange ex, String rel) throws IOException {
        for (File dir : new File[]{filesDir, uploadDir}) {
            File f = new File(dir, rel);
            if (!f.isFile() || !f.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) continue;
            String n = rel.toLowerCase();
            String type = n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".png") ? "image/png"
                    : n.matches(".*\\.jpe?g") ? "image/jpeg" : n.matches(".*\\.html?") ? "text/html;charset=utf-8" : "application/octet-stream";
            send(ex, 200, type, Files.readAllBytes(f.toPath()));
            return;
        }
        send(ex, 404, "text/plain;charset=utf-8", "文件不存在".getBytes(UTF_8));
    }

    // ---- request and answer ----

    /** Params from the query string and the body: form-urlencoded, multipart/form-data or JSON. */
    private static Map<String, Object> params(HttpExchange ex) throws IOException {
        Map<String, Object> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(b)) > 0; ) buf.write(b, 0, n);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), body = new String(buf.toByteArray(), ISO_8859_1);
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (ct.toLowerCase().startsWith("multipart/") && bm.find()) {
            for (String part : body.split(Pattern.quote("--" + bm.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                String head = h < 0 ? "" : part.substring(0, h), v = h < 0 ? "" : part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                put(p, utf8(n.group(1)), fn.find() ? new Part(utf8(fn.group(1)), v.getBytes(ISO_8859_1)) : utf8(v));
            }
        } else if (ct.toLowerCase().contains("json") || body.trim().startsWith("{")) {
            JSONObject j = JSON.parseObject(utf8(body));
            if (j != null) for (Map.Entry<String, Object> e : j.entrySet()) put(p, e.getKey(), e.getValue());
        } else {
            form(utf8(body), p);
        }
        return p;
    }

    private static void form(String s, Map<String, Object> p) throws UnsupportedEncodingException {
        for (String kv : s == null ? new String[0] : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) put(p, URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    /** The first value of a name wins; "null" (a null the client wrote out) counts as absent. */
    private static void put(Map<String, Object> p, String k, Object v) {
        if (v != null && !"null".equals(v)) p.putIfAbsent(k, v);
    }

    private static byte[] answer(int code, String message, Object data) {
        JSONObject o = new JSONObject(new LinkedHashMap<String, Object>());
        o.put("code", code);
        o.put("message", message);
        o.put("success", code == 200);
        o.put("data", data);
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue).getBytes(UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    // ---- small helpers ----

    private JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) db.put(name, t = new JSONArray());
        return t;
    }

    private static int nextId(JSONArray t, String field) {
        int max = 0;
        for (Object o : t) max = Math.max(max, intOf(((JSONObject) o).get(field), 0));
        return max + 1;
    }

    /** A value as text; whole numbers lose a trailing ".0" so 1001, 1001.0 and "1001" compare equal. */
    private static String str(Object v) {
        String s = v == null ? "" : v.toString();
        return s.matches("-?\\d+\\.0+") ? s.substring(0, s.indexOf('.')) : s;
    }

    private static Object num(String s) {
        return s != null && s.matches("-?\\d{1,9}") ? Integer.valueOf(s) : s;
    }

    private static int intOf(Object v, int def) {
        try {
            return (int) Double.parseDouble(str(v));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int cmp(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static String text(JSONObject x) {
        StringBuilder sb = new StringBuilder();
        for (Object v : x.values()) if (v instanceof String) sb.append(((String) v).toLowerCase()).append('\n');
        return sb.toString();
    }

    private static String utf8(String iso) {
        return new String(iso.getBytes(ISO_8859_1), UTF_8);
    }

    private static List<String> list(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s == null ? new String[0] : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static String[] pair(String s) {
        if (s == null) return null;
        int c = s.indexOf(':');
        return c < 0 ? new String[]{s, s} : new String[]{s.substring(0, c), s.substring(c + 1)};
    }

    private static Map<String, String> pairs(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String kv : list(s)) m.put(pair(kv)[0], pair(kv)[1]);
        return m;
    }

    private static final class Part {
        final String name;
        final byte[] bytes;

        Part(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** An answer other than success: HTTP status, code and a message for the user. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status, code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
