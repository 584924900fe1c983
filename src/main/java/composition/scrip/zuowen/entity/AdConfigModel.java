/*
 * Plain response holder filled through setters: a numeric code, message text, a string-to-string
 * map payload and a closeAd flag, with constants for the success, user-exists and error code
 * values.
 */
package composition.scrip.zuowen.entity;

import java.util.Map;

public class AdConfigModel {
    public static final int SUCCESSCODE = 200;

    // 用户已经存在
    public final static int USEREXISTCODE = 1;

    // 接口调用异常
    public final static int ERRORCODE = 0;

    /**
     * Stored as an int and stays 0 until setCloseAd is called.
     */
    private int closeAd;

    private int code;
    private String msg;
    private Map<String,String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }
}
