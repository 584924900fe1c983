/*
 * Database record mapped by LitePal: each String field becomes a column, and inherited
 * LitePalSupport methods save or query rows.
 */
package composition.scrip.zuowen.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String image;
    public String title;
    public String score;
    public String renqi;
    public String biaoqian;
    public String yunyingshang;
    public String type;
    public String sysId;
    public String huamian;
}
