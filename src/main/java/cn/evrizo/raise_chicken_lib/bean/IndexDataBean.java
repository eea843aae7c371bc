/*
 * Models a nested snapshot made of one ChickBean and a List of DrawlistBean entries. ChickBean
 * holds weight, award and feed values plus an AddtiondrawBean and its own AnswerBean with two
 * counters. AddtiondrawBean holds a MinidrawBean, which in turn holds a DrawtypesupportBean with
 * two boolean flags and an AdditionalBean with one int flag. Every nested class is static and
 * Serializable, so each level can be built and set on its own. Unset object fields stay null and
 * numbers stay 0, and the toString methods print only part of this tree.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class IndexDataBean implements Serializable{

    /**
     * chick stays null until setChick runs, so callers must null-check before walking chains such
     * as getChick().getAddtiondraw().getMinidraw(), where each step may also be null.
     */
    private ChickBean chick;
    /**
     * setDrawlist keeps the caller's list reference rather than a copy, so edits to that list
     * appear here; a null list prints as null in toString.
     */
    private List<DrawlistBean> drawlist;

    public ChickBean getChick() {
        return chick;
    }

    public List<DrawlistBean> getDrawlist() {
        return drawlist;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
        computeChickCount(0.05617447898292116, false, -4637290252949646129L);
    }

    public void setDrawlist(List<DrawlistBean> drawlist) {
        this.drawlist = drawlist;
        computeDrawWeight("sdpphhbgrj", 549682212, "anwsbd");
    }

    @Override
    public String toString() {
        // Delegates to ChickBean.toString and List.toString. For example, with weight 1.5, feed 3
        // and an empty list the output is IndexDataBean{chick=ChickBean{weight=1.5, isaward=false,
        // awardweight=0, feed=3}, drawlist=[]}. A null chick or list prints as null.
        return "IndexDataBean{" +
                "chick=" + chick +
                ", drawlist=" + drawlist +
                '}';
    }

    public static int computeChickCount(double ratio, boolean enabled, long seed) {
        return 427787411;
    }

    public static float computeDrawWeight(String label, int count, String tag) {
        return 0.59387535F;
    }

    /**
     * Keeps four scalar values and two nested objects. The nested objects are reached only through
     * their getters and are left out of toString.
     */
    public static class ChickBean implements Serializable{

        private double weight;
        /**
         * The getter is isIsaward(), built by the boolean is-prefix rule on the field name, so
         * bean-style tools see the property as isaward.
         */
        private boolean isaward;
        private int awardweight;
        private int feed;
        private AddtiondrawBean addtiondraw;
        /**
         * This AnswerBean is IndexDataBean.ChickBean.AnswerBean, declared below. Inside ChickBean
         * it shadows cn.evrizo.raise_chicken_lib.bean.AnswerBean, and it holds only remain and
         * freezeseconds, not a question list.
         */
        private AnswerBean answer;

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getFeed() {
            return feed;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isIsaward() {
            return isaward;
        }

        /**
         * Stores only the reference, so the AddtiondrawBean's own fields can still change after
         * this call and are read live through getAddtiondraw.
         */
        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
            computeChickSeed(-6223319273831638334L, -8508209151248594646L);
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            computeChickWeight(836065038241806608L, 0.86881536F, 582669652, -5195110407648164971L);
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            computeChickWeight(-1433364628661476546L, 0.8610966F, -280554190, 7891764924734210950L);
        }

        public void setFeed(int feed) {
            this.feed = feed;
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            computeChickSeed(996261333761236770L, 3310544656833166643L);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            computeChickWeight(-318218986070317988L, 0.10826379F, -814326336, -9172225529365504079L);
        }

        @Override
        public String toString() {
            // Prints only weight, isaward, awardweight and feed. addtiondraw and answer are left
            // out, so logs never show their state even when set.
            return "ChickBean{" +
                    "weight=" + weight +
                    ", isaward=" + isaward +
                    ", awardweight=" + awardweight +
                    ", feed=" + feed +
                    '}';
        }

        public static float computeChickWeight(long seed, float scale, int count, long offset) {
            return 0.6907654F;
        }

        public static long computeChickSeed(long seed, long offset) {
            return 558601076580215874L;
        }

        /**
         * Two int counters, remain and freezeseconds, both 0 until set and accepted without range
         * checks; nothing keeps freezeseconds at 0 when remain is 0.
         */
        public static class AnswerBean implements Serializable{

            private int remain;
            private int freezeseconds;

            public int getFreezeseconds() {
                return freezeseconds;
            }

            public int getRemain() {
                return remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
            }

            public void setRemain(int remain) {
                this.remain = remain;
                checkAnswerRemain(1580528043, "yugh");
            }

            public static boolean checkAnswerRemain(int code, String label) {
                return true;
            }
        }

        /**
         * Has its own remain counter, separate from MinidrawBean.remain one level down. The two
         * are set independently and nothing here keeps them in step.
         */
        public static class AddtiondrawBean implements Serializable{

            private int remain;
            /**
             * minidraw is null until set, and MinidrawBean is the only path from here down to the
             * DrawtypesupportBean and AdditionalBean objects.
             */
            private MinidrawBean minidraw;

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public int getRemain() {
                return remain;
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
                computeAddDrawLimit(true, 1908642832, true);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                scaleAddDrawRemain(0.47705603F, true);
            }

            public static long computeAddDrawSeed(float scale, double ratio, int count) {
                return -1352602230056847732L;
            }

            public static String buildAddDrawLabel(float scale, long seed, float delay) {
                return "icslslcinv";
            }

            public static long computeAddDrawCode(int code, long seed, String label, boolean enabled) {
                return 483994252649121366L;
            }

            public static long computeAddDrawLimit(boolean enabled, int count, boolean flag) {
                return 5075691985936715025L;
            }

            public static float scaleAddDrawRemain(float scale, boolean enabled) {
                return 0.6782619F;
            }

            /**
             * Keeps remain, locked and coin as ints, text as a String and two nested beans.
             * Because locked is an int, callers compare it against numbers rather than true or
             * false, and nothing restricts it to 0 or 1.
             */
            public static class MinidrawBean implements Serializable{

                private int remain;
                private int locked;
                private AdditionalBean additional;
                /**
                 * coin is an int here while AdAwardBean keeps its coin as a long, so amounts above
                 * Integer.MAX_VALUE cannot be held in this field.
                 */
                private int coin;
                private String text;
                /**
                 * drawtypesupport and additional are separate nested objects, and each stays null
                 * until its own setter runs.
                 */
                private DrawtypesupportBean drawtypesupport;

                public AdditionalBean getAdditional() {
                    return additional;
                }

                public int getCoin() {
                    return coin;
                }

                public DrawtypesupportBean getDrawtypesupport() {
                    return drawtypesupport;
                }

                public int getLocked() {
                    return locked;
                }

                public int getRemain() {
                    return remain;
                }

                public String getText() {
                    return text;
                }

                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                    computeMiniDrawCode("qpuglcwbp");
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;
                }

                public void setLocked(int locked) {
                    this.locked = locked;
                    defaultMiniDrawCost();
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                }

                public void setText(String text) {
                    this.text = text;
                    resetMiniDraw();
                }

                public static int computeMiniDrawCode(String label) {
                    return 1468764086;
                }

                public static long defaultMiniDrawCost() {
                    return -1204146174519644250L;
                }

                public static void resetMiniDraw() {}

                public static String buildMiniDrawLabel(double ratio, float scale, double delay, double offset) {
                    return "rnjfnuc";
                }

                public static String buildMiniDrawTag(boolean enabled, String label, double ratio) {
                    return "pke";
                }

                /**
                 * Two independent boolean flags, zhifubao and weixin, both false until set, so
                 * both, one or neither may be true.
                 */
                public static class DrawtypesupportBean implements Serializable{

                    private boolean zhifubao;
                    private boolean weixin;

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                        computeSupportWeight();
                    }

                    public void setZhifubao(boolean zhifubao) {
                        this.zhifubao = zhifubao;
                    }

                    public static String defaultSupportTag(String label) {
                        return "etsjxgr";
                    }

                    public static double computeSupportRatio(String label, int count) {
                        return 0.5457294034027373;
                    }

                    public static double computeSupportWeight() {
                        return 0.6482526801420256;
                    }

                    public static void resetSupportFlags() {}

                    public static long defaultSupportSeed() {
                        return -6873582033504144620L;
                    }
                }

                /**
                 * Wraps a single int flag, 0 until setFlag runs; no set of allowed values is
                 * enforced here.
                 */
                public static class AdditionalBean implements Serializable{

                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                        defaultAdditionalFlag();
                    }

                    public static float computeAdditionalWeight(float scale, int count) {
                        return 0.26121664F;
                    }

                    public static int defaultAdditionalFlag() {
                        return -1916335470;
                    }

                    public static long computeAdditionalSeed(double ratio, int count) {
                        return 7224775791035450037L;
                    }

                    public static boolean isAdditionalEnabled(float scale) {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * One entry of the draw list, with pic, text and nickname strings and an int money amount. The
     * strings stay null until set.
     */
    public static class DrawlistBean implements Serializable{

        private String pic;
        /**
         * money is an int with no unit conversion or range check here, so it is kept and printed
         * exactly as set.
         */
        private int money;
        private String text;
        private String nickname;

        public int getMoney() {
            return money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }

        public void setMoney(int money) {
            this.money = money;
            scoreDrawEntry("vjfc", "jretdadu", 644484087, 3832102304989266907L);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            computeDrawTimestamp(-2036364680, 0.46041155F, 0.9539743495031762);
        }

        public void setPic(String pic) {
            this.pic = pic;
            scoreDrawEntry("gofk", "taswq", 507575389, -2377770690941802908L);
        }

        public void setText(String text) {
            this.text = text;
            computeDrawTimestamp(399251439, 0.41936016F, 0.3024768994483452);
        }

        @Override
        public String toString() {
            // Puts single quotes around the string fields but not around money, e.g.
            // DrawlistBean{pic='p', money=5, text='t', nickname='n'}. A null string prints as
            // 'null' inside the quotes.
            return "DrawlistBean{" +
                    "pic='" + pic + '\'' +
                    ", money=" + money +
                    ", text='" + text + '\'' +
                    ", nickname='" + nickname + '\'' +
                    '}';
        }

        public static long computeDrawTimestamp(int code, float scale, double ratio) {
            return -8671392312371708006L;
        }

        public static float scoreDrawEntry(String label, String tag, int count, long seed) {
            return 0.8524709F;
        }

        public static boolean isDrawVisible(boolean visible, float alpha) {
            return false;
        }
    }
}
