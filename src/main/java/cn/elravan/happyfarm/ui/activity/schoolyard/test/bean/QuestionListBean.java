/*
 * Carries the daily quiz: data.question_list holds QuestionBean entries, each with a question
 * text, four choice texts A to D and right_answer. Because right_answer is a list, one question
 * can have more than one right letter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadDailyQuestionList: the questions of the daily quiz, with the four choices and
 * the right answer letters.
 */
public class QuestionListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<QuestionBean> question_list;

        public List<QuestionBean> getQuestion_list() {
            return question_list;
        }

        public static class QuestionBean {
            private String question;
            /**
             * The choices are four separate fields, so a question holds at most four; a missing
             * one is null.
             */
            private String choice_A;
            private String choice_B;
            private String choice_C;
            private String choice_D;
            /**
             * A list rather than one letter; a question with two right choices would carry, for
             * example, ["A", "C"].
             */
            private List<String> right_answer;

            public String getQuestion() {
                return question;
            }

            public String getChoice_A() {
                return choice_A;
            }

            public String getChoice_B() {
                return choice_B;
            }

            public String getChoice_C() {
                return choice_C;
            }

            public String getChoice_D() {
                return choice_D;
            }

            public List<String> getRight_answer() {
                return right_answer;
            }
        }
    }
}
