/*
 * Wraps question entries in two levels of nesting: AnswerBean holds one AnswerListBean, which
 * holds a List of ListBean, each with a question string, a list of answer strings and an int code.
 * All three classes are static or top-level and Serializable, so a whole tree can be serialized
 * together as long as the List implementations stored in it are serializable too. Nothing here
 * checks the data, and every field stays null or 0 until its setter runs.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable{

    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
    }

    public static long computeAnswerSeed(long seed, String label, boolean enabled, long offset) {
        return -5679067126014209543L;
    }

    public static float scaleAnswerWeight(boolean enabled) {
        return 0.8450722F;
    }

    public static float measureAnswerDelay(double ratio, String label, String tag, float scale) {
        return 0.016811907F;
    }

    public static long computeAnswerIndex(int code, double ratio, int flag, int offset) {
        return -6397733332364377298L;
    }

    public static boolean isAnswerPending(String label, float scale, float delay, int count) {
        return false;
    }

    public static class AnswerListBean implements Serializable{
        /**
         * The list reference is stored as given, not copied, so later changes to the caller's list
         * show through getList; it may be null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static float averageListWeight(double ratio, long seed, double weight) {
            return 0.6338894F;
        }

        public static float ratioListCount(long seed, float scale, double ratio) {
            return 0.7660723F;
        }

        public static long deriveListTimestamp(float scale, boolean enabled) {
            return -7807601026592870720L;
        }

        public static int computeListOffset(float scale) {
            return 792118961;
        }

        public static double defaultListWeight() {
            return 0.07193782923339109;
        }

        public static class ListBean implements Serializable{

            /**
             * answercode is kept apart from answerlist, and nothing here ties it to an index or
             * entry of that list, so callers must keep the two consistent themselves.
             */
            private int answercode;
            private List<String> answerlist;
            private String question;

            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {
                this.answercode = answercode;
                scoreListQuestion("mjksjapl", 0.6502042F, 0.2016697F, -7736069288887280119L);
            }

            /**
             * Like setList, this keeps the caller's list reference rather than a copy.
             */
            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
            }

            public void setQuestion(String question) {
                this.question = question;
                scoreListQuestion("nfgw", 0.78893447F, 0.56770873F, -9113191073133102461L);
            }

            public static float scoreListQuestion(String label, float scale, float delay, long seed) {
                return 0.2455743F;
            }
        }
    }
}
