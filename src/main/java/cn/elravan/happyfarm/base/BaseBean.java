package cn.elravan.happyfarm.base;

/**
 * Common head of every JSON reply: status (1 = success), msg and error_code. error_code is the
 * int key that MyUtils.getErrorMsg turns into a message (28 = purchase limit reached).
 */
public class BaseBean {
    private int status;
    private String msg;
    private int error_code;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getError_code() {
        return error_code;
    }
}
