/*
 * Adapts a list of any item type to the wheel's text adapter: the item count is the list size, and
 * each index is turned into display text on request.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.pick;

import android.content.Context;

import java.util.List;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private List<T> items;

    public ArrayWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside 0..size-1 gives null; a CharSequence item is returned as it is, and any
        // other item is shown through its toString().
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
