/*
 * A serializable value holding one answer choice's text, an integer count and four independent
 * boolean flags, with a getter and setter for each; no method checks or links the values, so
 * keeping the flags consistent is up to the callers.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.bean;

import java.io.Serializable;

public class TestBean implements Serializable{

    private String choice;
    private int rightCount;
    private boolean isRight;
    private boolean isSelect;
    private boolean isScan;
    private boolean isClick;

    /**
     * Stores all six arguments unchanged in declaration order; choice may be null, and rightCount
     * accepts any int, including negatives.
     */
    public TestBean(String choice, int rightCount, boolean isRight, boolean isSelect, boolean isScan, boolean isClick) {
        this.choice = choice;
        this.rightCount = rightCount;
        this.isRight = isRight;
        this.isSelect = isSelect;
        this.isScan = isScan;
        this.isClick = isClick;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public boolean isRight() {
        return isRight;
    }

    /**
     * Boolean accessors drop the is prefix, so setRight and isRight both reach the isRight field.
     */
    public void setRight(boolean right) {
        isRight = right;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isScan() {
        return isScan;
    }

    public void setScan(boolean scan) {
        isScan = scan;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
