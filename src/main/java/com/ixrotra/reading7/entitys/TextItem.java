package com.ixrotra.reading7.entitys;

/**
 * Text drawn at (fx, fy) with its colours. perstep is the horizontal shift applied on each call to
 * moveLeft.
 */
public class TextItem {
    private String content;
    private float fx;
    private float fy;
    private float perstep;
    private int textcolor;
    private int backgroud;

    public TextItem(String content, float fx, float fy, float perstep, int textcolor, int backgroud) {
        this.content = content;
        this.fx = fx;
        this.fy = fy;
        this.perstep = perstep;
        this.textcolor = textcolor;
        this.backgroud = backgroud;
    }

    public int getBackgroud() {
        return backgroud;
    }

    public String getContent() {
        return content;
    }

    public float getFx() {
        return fx;
    }

    public float getFy() {
        return fy;
    }

    public float getPerstep() {
        return perstep;
    }

    public int getTextcolor() {
        return textcolor;
    }

    public void setBackgroud(int backgroud) {
        this.backgroud = backgroud;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFx(float fx) {
        this.fx = fx;
    }

    public void setFy(float fy) {
        this.fy = fy;
    }

    /**
     * Moves the text left by perstep on each call. For example, fx 100 and perstep 2.5 give 97.5.
     */
    public void moveLeft() {
        this.fx -= perstep ;
    }

    public void setTextcolor(int textcolor) {
        this.textcolor = textcolor;
    }
}
