/*
 * Receives the coin balance and home screen data that ChickenPresenter pushes to the screen.
 */
package app.chicken;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

public interface IndexView {

    //显示金币
    void showCoin(int coin);

    /**
     * 主页面数据更新
     */
    void showIndexData(IndexData data);
}
