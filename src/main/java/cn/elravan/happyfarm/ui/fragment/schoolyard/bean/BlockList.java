/*
 * Plain mutable holder for one block entry, a name plus two flags; each boolean getter is named by
 * prefixing is to the field name, so is_open is read through isIs_open.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

public class BlockList {
    private String block_name;
    private boolean is_open;
    private boolean is_campus;

    public String getBlock_name() {
        return block_name;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public boolean isIs_campus() {
        return is_campus;
    }

    public void setIs_campus(boolean is_campus) {
        this.is_campus = is_campus;
    }

    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }
}
