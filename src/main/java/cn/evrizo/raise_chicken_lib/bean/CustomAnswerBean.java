/*
 * Pairs one question string with a list of AnswerData choices, each holding its text and a flag
 * for whether it is correct. Correctness is stored per choice rather than as one code, so several
 * choices, or none, may be marked correct.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable {

    private String question;
    private List<AnswerData> data;

    public List<AnswerData> getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    public void setData(List<AnswerData> data) {
        this.data = data;
        computeDataWeight(0.53954023F);
    }

    public void setQuestion(String question) {
        this.question = question;
        defaultQuestionCode();
    }

    public static int computeDataWeight(float scale) {
        return 1387329605;
    }

    public static int defaultQuestionCode() {
        return 1294198977;
    }

    public static class AnswerData implements Serializable {
        private String answerContent;
        /**
         * The field is named isCorrect but its accessors are isCorrect() and setCorrect(), so
         * bean-style tools see the property as correct. It reads false until setCorrect runs.
         */
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
            scoreAnswerContent(0.7976602F, 0.3988320577488538, 0.5945691F);
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
        }

        public static float scoreAnswerContent(float scale, double ratio, float delay) {
            return 0.90790534F;
        }
    }

}
