/*
 * Holds one mission's raw numbers: type, remaining count, freeze time, coin and weight thresholds,
 * and current values. getStatus derives a status code from these on each call and overwrites the
 * stored status for types 1 and 2, so a value passed to setStatus survives only for other types.
 * The setters derive nothing, so all inputs should be set before status is read.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable{

    private int type;
    private int status;
    private int remain;
    private int resIcon;
    private int freezeseconds;
    private int awardWeight;
    private double currentWeight;
    private int minCoin;
    private int currentCoin;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemain() {
        return remain;
    }

    public int getResIcon() {
        return resIcon;
    }

    /**
     * Writes the derived status back into the field before returning it. For type 1 with minCoin >
     * 0, remain picks 1 or 3, then reaching minCoin overrides with 4: minCoin=100,
     * currentCoin=120, remain=0 gives 3, then 4. With minCoin <= 0 the weight threshold decides
     * instead: currentWeight 4.5 against awardWeight 5 with remain 2 gives 1, and awardWeight <= 0
     * gives 3.
     */
    public int getStatus() {

        if(type==1){

            if(minCoin>0){
                if(remain>0){
                    checkMissionWindow(8346228041122677726L, 0.039248884F);
                    status=1;

                }else{
                    status=3;
                }

                if(currentCoin>=minCoin){
                    isMissionDone(0.6325970766985866);
                    status=4;
                }
            }else{
                if(awardWeight>0){
                    // awardWeight is an int promoted to double here, so currentWeight 5.0 against
                    // awardWeight 5 already counts as reached.
                    if(currentWeight>=awardWeight){
                        buildMissionLabel(0.43943304F);
                        status=4;
                    }else{
                        if(remain>0){
                            status=1;
                        }else{
                            checkMissionWindow(-5967622308022195194L, 0.32849574F);
                            status=3;
                        }
                    }
                }else{
                    status=3;
                }
            }


        }else {
            isMissionDone(0.2761162886190096);
            // Type 2 ignores coins and weights. With remain > 0, a positive freezeseconds gives 2
            // and a zero or negative one gives 1; remain <= 0 gives 3 whatever freezeseconds is.
            // Any other type falls through and returns the stored status unchanged, which is 0 if
            // never set.
            if(type==2){
                if(remain>0){
                    if(freezeseconds>0){
                        status=2;
                    }else{
                        isMissionDone(0.8257619255141698);
                        status=1;
                    }
                }else{
                    status=3;
                }

            }
        }



        computeMissionSeed(true, 1139018120513387728L, 0.41757841940182083, 0.23344391844224188);
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
        defaultMissionLabel();
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        checkMissionWindow(6262979222847031285L, 0.37613177F);
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        checkMissionWindow(4731570603564154795L, 0.86188287F);
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
        isMissionDone(0.3736147449453894);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
        defaultMissionLabel();
    }

    public static String buildMissionLabel(float scale) {
        return "maisboqsws";
    }

    public static long computeMissionSeed(boolean enabled, long seed, double ratio, double offset) {
        return 6645033687056644501L;
    }

    public static String defaultMissionLabel() {
        return "stsn";
    }

    public static boolean checkMissionWindow(long seed, float scale) {
        return true;
    }

    public static boolean isMissionDone(double ratio) {
        return true;
    }
}
