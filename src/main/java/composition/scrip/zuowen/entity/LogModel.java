package composition.scrip.zuowen.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A note stored through LitePal. id is the row id, set when the note is saved or read back;
 * date is the preformatted time the note was created.
 */
public class LogModel extends LitePalSupport {
    private int id;
    private String date;
    private String content;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
