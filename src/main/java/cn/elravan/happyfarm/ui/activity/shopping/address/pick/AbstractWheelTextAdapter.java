/*
 * Builds a WheelView's item views from text: subclasses supply the count and getItemText, and
 * getItem reuses the passed view or creates one, then writes the text into its TextView. Two
 * resource ids decide the view: with a layout id it is inflated, with a text id the TextView is
 * looked up inside it, and with neither a plain centred TextView is built in code. Registered
 * observers are kept in a list created on first use.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.pick;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the text adapters of WheelView: every item is a TextView showing getItemText(index).
 * The item view is inflated from setItemResource (with the TextView found by
 * setItemTextResource), or is a plain centred TextView when no layout is set.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /**
     * 默认字体大小（sp）
     */
    private static final int DEFAULT_TEXT_SIZE = 18;
    /**
     * Opaque ARGB dark grey, applied only to TextViews built in code, never to inflated layouts.
     */
    private static final int DEFAULT_TEXT_COLOR = 0xFF333333;

    /**
     * Used for views built in code and to obtain the inflater.
     */
    protected Context context;
    protected LayoutInflater inflater;

    /**
     * Item layout; 0 means a TextView created in code.
     */
    private int itemResourceId;
    /**
     * Id of the TextView inside the item layout; 0 means the item view itself is the TextView.
     */
    private int itemTextResourceId;

    /**
     * Created on the first registration, so it stays null until then and unregister checks it.
     */
    private List<DataSetObserver> datasetObservers;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 返回指定项的文字
     */
    protected abstract CharSequence getItemText(int index);

    /**
     * Changing it later does not rebuild views that the wheel passes back as convertView.
     */
    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * Must name a TextView inside the layout set by setItemResource; if findViewById finds
     * nothing, the item shows no text.
     */
    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An index outside the data returns null instead of a view; with 5 items, index 5 or -1
        // gives null.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A recycled convertView is reused as is, so only its text changes.
        if (convertView == null) {
            convertView = createView(parent);
        }
        TextView textView = getTextView(convertView);
        if (textView != null) {
            CharSequence text = getItemText(index);
            // Null text becomes "", so a reused view never keeps the previous item's text.
            textView.setText(text == null ? "" : text);
        }
        return convertView;
    }

    /**
     * Builds or reuses a view the same way as getItem, but always leaves it blank.
     */
    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(parent);
        }
        TextView textView = getTextView(convertView);
        if (textView != null) {
            textView.setText("");
        }
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new ArrayList<>();
        }
        // Duplicates are not filtered: one observer registered twice is stored twice, and each
        // unregister removes only one copy.
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }

    private View createView(ViewGroup parent) {
        // A layout id wins over the code-built TextView; inflating with the parent but
        // attachToRoot false gives the view the parent's layout params without adding it.
        if (itemResourceId != 0) {
            return inflater.inflate(itemResourceId, parent, false);
        }
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // setTextSize(float) takes sp, the unit of DEFAULT_TEXT_SIZE.
        textView.setTextSize(DEFAULT_TEXT_SIZE);
        textView.setTextColor(DEFAULT_TEXT_COLOR);
        // One line, so a long name does not wrap and change a row's height.
        textView.setSingleLine();
        return textView;
    }

    private TextView getTextView(View view) {
        if (itemTextResourceId != 0) {
            return view.findViewById(itemTextResourceId);
        }
        // With no text id, only a view that is itself a TextView gets text; an inflated root of
        // another type yields null and stays blank.
        return view instanceof TextView ? (TextView) view : null;
    }
}
