/*
 * Holds withdrawal data as nested serializable beans: extra account figures with a per-withdrawal
 * option, two bind counters, an int named first, a list of withdrawal options, and a member's
 * image and nickname. Values enter only through setters and leave through getters, and no field is
 * derived from another. Each option carries coin, locked and remain counts, text, a flag string
 * and two draw-type booleans. The per-withdrawal block repeats that shape with its own nested
 * classes and adds endseconds. Setters that call static helpers store their argument first and
 * discard the result, and every helper has an empty body or returns a fixed value.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized identifier is derived from the structure of
 * this class and of each nested class separately. Changing fields or non-private members of any of
 * them makes earlier serialized data unreadable.
 */
public class WithDrawListBean implements Serializable {
    /**
     * additional : {"weight":0,"coin":0,"isnewmember":false,"feed":0,"isaward":false,"awardweight":0,"answer":{"seconds":0},"perwithdraw":{"drawtypesupport":{"zhifubao":false,"weixin":false},"additional":{"flag":"","endseconds":0},"text":null,"locked":0,"remain":0,"coin":0}}
     * bind : {"wechat":0,"alipay":0}
     * first : 0
     * list : [{"drawtypesupport":{"zhifubao":false,"weixin":false},"additional":{"flag":""},"text":"","locked":0,"remain":0,"coin":0}]
     * memberinfomation : {"img":"","nickname":""}
     */

    private AdditionalBean additional;
    /**
     * All five references stay null until set, and first defaults to 0.
     */
    private BindBean bind;
    private int first;
    /**
     * The getter returns this list object itself, so adding or removing entries through it changes
     * the bean's contents.
     */
    private List<ListBean> list;
    private MemberinfomationBean memberinfomation;

    public AdditionalBean getAdditional() {
        return additional;
    }

    public BindBean getBind() {
        return bind;
    }

    public int getFirst() {
        return first;
    }

    public List<ListBean> getList() {
        return list;
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
        // setAdditional and setList both call computeWithdrawRate with different fixed arguments.
        // It returns one constant for both and the value is ignored, so the order of these setters
        // does not matter.
        computeWithdrawRate(0.56886435f, 0.8960581f, "bmstymgr", 0.9237731f);
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
        // refreshBindState takes no input and returns false. The new BindBean is not passed to it.
        refreshBindState();
    }

    public void setFirst(int first) {
        this.first = first;
        // recordFirstIndex also runs from setMemberinfomation. It ignores its int argument, and
        // the new first value is never passed to it.
        recordFirstIndex(917600404);
    }

    public void setList(List<ListBean> list) {
        this.list = list;
        computeWithdrawRate(0.3809731f, 0.6214973f, "nbtxkfr", 0.027396083f);
    }

    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
        recordFirstIndex(-2126883669);
    }

    public static float computeWithdrawRate(float rate, float factor, String key, float weight) {
        return 0.86310756f;
    }

    public static double scaleWithdrawAmount(double amount) {
        return 0.27103777169459375;
    }

    public static boolean isWithdrawEnabled(long seed) {
        return false;
    }

    public static boolean refreshBindState() {
        return false;
    }

    public static int recordFirstIndex(int index) {
        return -603444523;
    }

    /**
     * Binding state is held as two ints, not booleans, matching the sample's 0 values. Any int is
     * stored as given, with no range check.
     */
    public static class BindBean implements Serializable {
        /**
         * wechat : 0
         * alipay : 0
         */

        private int wechat;
        private int alipay;

        public int getAlipay() {
            return alipay;
        }

        public int getWechat() {
            return wechat;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
            // Only setAlipay calls a helper; setWechat just stores its value. computeBindToken
            // returns the same long either way, and the result is dropped.
            computeBindToken(858250449, 0.80046993f, 0.9558643139941345);
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }

        public static long computeBindToken(int seed, float ratio, double weight) {
            return 902606864777565182L;
        }
    }

    /**
     * Both strings default to null and are stored as given, empty strings included.
     */
    public static class MemberinfomationBean implements Serializable {
        /**
         * img :
         * nickname :
         */

        private String img;
        private String nickname;

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setImg(String img) {
            this.img = img;
            // refreshImageCache has no parameters, so the new img value does not reach it.
            refreshImageCache();
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            computeMemberScore(0.1243515f, 0.86941934f, 3879514846413028328L, 0.9772900698850125);
        }

        /**
         * Returns one constant for any arguments. setNickname passes fixed values, not the
         * nickname.
         */
        public static int computeMemberScore(float ratio, float factor, long seed, double weight) {
            return 2000565176;
        }

        public static double refreshImageCache() {
            return 0.4835502945639557;
        }
    }

    /**
     * One withdrawal option. Its additional field is an AdditionalBeanX, which holds only flag.
     * PerAdditionalBean in the per-withdrawal block holds endseconds as well.
     */
    public static class ListBean implements Serializable {
        /**
         * drawtypesupport : {"zhifubao":false,"weixin":false}
         * additional : {"flag":""}
         * text :
         * locked : 0
         * remain : 0
         * coin : 0
         */

        private AdditionalBeanX additional;
        private int coin;
        private DrawtypesupportBean drawtypesupport;
        private int locked;
        private int remain;
        /**
         * Typed as String here, while PerWithDrawBean keeps text as an Object. Values cannot be
         * moved between the two without a cast or conversion.
         */
        private String text;

        public AdditionalBeanX getAdditional() {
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

        public void setAdditional(AdditionalBeanX additional) {
            this.additional = additional;
            // computeLockedCoins gets fixed flags that differ between setAdditional and setCoin.
            // It returns the same long for both, and the result is dropped.
            computeLockedCoins(-1444986158, true, false);
        }

        public void setCoin(int coin) {
            this.coin = coin;
            computeLockedCoins(985572302, false, true);
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
            // The setters for drawtypesupport, locked, remain and text all call
            // notifyRemainChanged. Its body is empty, so these updates trigger nothing beyond the
            // field write.
            notifyRemainChanged();
        }

        public void setLocked(int locked) {
            this.locked = locked;
            notifyRemainChanged();
        }

        public void setRemain(int remain) {
            this.remain = remain;
            notifyRemainChanged();
        }

        public void setText(String text) {
            this.text = text;
            notifyRemainChanged();
        }

        public static long computeLockedCoins(int seed, boolean enabled, boolean flag) {
            return -7159093381961223301L;
        }

        public static void notifyRemainChanged() {
        }

        /**
         * Two booleans that default to false. This type is separate from
         * PerWithDrawBean.DrawtypesupportBean even though both have the same fields, so an
         * instance of one cannot be assigned where the other is expected.
         */
        public static class DrawtypesupportBean implements Serializable {
            /**
             * zhifubao : false
             * weixin : false
             */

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
                buildPaymentLabel("yytlmy", "prnmstg", -5538652085179653337L);
            }

            public void setZhifubao(boolean zhifubao) {
                this.zhifubao = zhifubao;
                buildPaymentLabel("muffisp", "kgxbnxyf", -6158757198343463002L);
            }

            /**
             * Returns one fixed string for any key, label and seed, and both setters above ignore
             * the returned value.
             */
            public static String buildPaymentLabel(String key, String label, long seed) {
                return "yjdlmts";
            }

            public static long computeSupportToken(float ratio, boolean enabled, double weight, long seed) {
                return 8161008046456596267L;
            }
        }

        /**
         * Holds only the flag string, which is null until set.
         */
        public static class AdditionalBeanX implements Serializable {
            /**
             * flag :
             */

            private String flag;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
                logFlagUpdate("nahv", 0.850394254063373, false, 0.23424178f);
            }

            public static long computeFlagSeed(long seed) {
                return 796635061475533726L;
            }

            /**
             * Empty body, so setFlag's call passes fixed values and records nothing.
             */
            public static void logFlagUpdate(String key, double ratio, boolean flag, float weight) {
            }

            public static boolean isFlagMatched(String key, double ratio, long seed, double weight) {
                return false;
            }
        }
    }

    /**
     * Account-level extras. weight is a double, while awardweight, coin and feed are ints. answer
     * and perwithdraw are nested beans that stay null until set.
     */
    public static class AdditionalBean implements Serializable {
        /**
         * weight : 0.0
         * coin : 0
         * isnewmember : false
         * feed : 0
         * isaward : false
         * awardweight : 0
         * answer : {"seconds":0}
         * perwithdraw : {"drawtypesupport":{"zhifubao":false,"weixin":false},"additional":{"flag":"","endseconds":0},"text":null,"locked":0,"remain":0,"coin":0}
         */

        private AnswerBean answer;
        private int awardweight;
        private int coin;
        private int feed;
        private boolean isaward;
        private boolean isnewmember;
        private PerWithDrawBean perwithdraw;
        private double weight;

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getCoin() {
            return coin;
        }

        public int getFeed() {
            return feed;
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public boolean isIsnewmember() {
            return isnewmember;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            // isWeightValid is called from setAnswer and setWeight with fixed ratios and returns
            // true for any input. Its result is dropped, so no weight value is rejected.
            isWeightValid(0.2569851880103726);
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            // buildAwardLabel runs from setAwardweight, setIsnewmember and setPerwithdraw, each
            // with its own fixed arguments. It returns one constant string every time.
            buildAwardLabel(0.10783467253834444, -5726991644808219137L, "jpdfvr", 0.5330653f);
        }

        /**
         * setCoin, setFeed and setIsaward only store their values.
         */
        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setFeed(int feed) {
            this.feed = feed;
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
            buildAwardLabel(0.33950956926030096, 5448752774238908933L, "ctgwhb", 0.22992432f);
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
            buildAwardLabel(0.9566833270218449, 6072967837872252419L, "sjfakficny", 0.33345526f);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            isWeightValid(0.5362080098158499);
        }

        public static boolean isWeightValid(double weight) {
            return true;
        }

        public static String buildAwardLabel(double ratio, long seed, String key, float weight) {
            return "wmxxdathhu";
        }

        /**
         * Holds a single seconds count, which is 0 when unset.
         */
        public static class AnswerBean implements Serializable {
            /**
             * seconds : 0
             */

            private int seconds;

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
                // isSecondsValid receives a fixed double rather than seconds and returns false for
                // any input. The result is discarded, so the value is stored whatever it is.
                isSecondsValid(0.266105050916447);
            }

            public static boolean isSecondsValid(double seconds) {
                return false;
            }

            public static String formatAnswerSummary(float ratio, long seed, double weight) {
                return "yfysyf";
            }

            public static String buildAnswerTag() {
                return "drprmoh";
            }

            public static void resetAnswer() {
            }

            public static double scaleAnswerSeconds(double seconds) {
                return 0.28765699212134366;
            }
        }

        /**
         * The per-withdrawal option under additional. Its simple type names resolve to its own
         * nested DrawtypesupportBean and PerAdditionalBean, the innermost classes of those names
         * in scope, not to the like-named ListBean types.
         */
        public static class PerWithDrawBean implements Serializable {
            /**
             * drawtypesupport : {"zhifubao":false,"weixin":false}
             * additional : {"flag":"","endseconds":0}
             * text : null
             * locked : 0
             * remain : 0
             * coin : 0
             */

            private PerAdditionalBean additional;
            private int coin;
            private DrawtypesupportBean drawtypesupport;
            private int locked;
            private int remain;
            /**
             * Typed as Object, so any value can be held, including the null shown in the sample.
             * Callers must test its type before casting.
             */
            private Object text;

            public PerAdditionalBean getAdditional() {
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

            public Object getText() {
                return text;
            }

            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                logAdditionalUpdate("tgdvdnlcil");
            }

            public void setCoin(int coin) {
                this.coin = coin;
                // isPerCoinChanged runs from setCoin and setText with the same flags and differing
                // ratios. It returns false each time, and the result is ignored.
                isPerCoinChanged(0.6714541f, false, false);
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
            }

            public void setLocked(int locked) {
                this.locked = locked;
            }

            public void setRemain(int remain) {
                this.remain = remain;
                // logAdditionalUpdate has an empty body, so the calls from setRemain and
                // setAdditional log nothing.
                logAdditionalUpdate("qbgbjl");
            }

            public void setText(Object text) {
                this.text = text;
                isPerCoinChanged(0.8280225f, false, false);
            }

            public static boolean isPerCoinChanged(float ratio, boolean enabled, boolean flag) {
                return false;
            }

            public static void logAdditionalUpdate(String key) {
            }

            public static class DrawtypesupportBean implements Serializable {
                /**
                 * zhifubao : false
                 * weixin : false
                 */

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
                    // Only setWeixin calls computePaySupportCode; setZhifubao just stores its
                    // value. The returned int is the same constant and is dropped.
                    computePaySupportCode(true, 359944514, false, 1031965280320305795L);
                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                }

                public static int computePaySupportCode(boolean enabled, int seed, boolean flag, long offset) {
                    return 2144524268;
                }

                public static double scalePaySupportRatio(long seed, int count, double ratio) {
                    return 0.5480924974542805;
                }

                public static String buildSupportLabel(long seed) {
                    return "xvuooarlhh";
                }
            }

            /**
             * Adds endseconds to the flag that AdditionalBeanX also carries. endseconds defaults
             * to 0 and flag to null.
             */
            public static class PerAdditionalBean implements Serializable {
                /**
                 * flag :
                 * endseconds : 0
                 */

                private int endseconds;
                private String flag;

                public int getEndseconds() {
                    return endseconds;
                }

                public String getFlag() {
                    return flag;
                }

                /**
                 * Stores the value with no helper call and no range check, so negative seconds are
                 * kept as given.
                 */
                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                    // computeFlagWeight returns one constant for any ratio and key, and the new
                    // flag is not passed to it.
                    computeFlagWeight(0.4676338358777088, "awre");
                }

                public static int computeEndSeconds(double ratio) {
                    return 1441314618;
                }

                public static boolean isEndingSoon(int seconds, boolean enabled, long seed, float ratio) {
                    return false;
                }

                public static double computeFlagWeight(double ratio, String key) {
                    return 0.5960027103450386;
                }

                public static long buildEndFlagKey(String key, long seed, int count, double ratio) {
                    return 981450828830067500L;
                }
            }
        }
    }
}
