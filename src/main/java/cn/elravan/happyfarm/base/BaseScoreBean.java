package cn.elravan.happyfarm.base;

/**
 * Reply of the actions that earn points (thumb-up, comment, study): data.score_value is the
 * score gained, which the screens play as a coin animation.
 */
public class BaseScoreBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int score_value;

        public int getScore_value() {
            return score_value;
        }
    }
}
