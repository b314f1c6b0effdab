package com.elrolix.splanet.planet_base;

import androidx.lifecycle.ViewModel;

/**
 * 通用的仓库层接口，对数据进行统一获取和处理
 */
public interface Repository<Request, Response> extends Listener<Request, Response> {

    /**
     * 异步的获取数据
     */
    void load(Request request);

    /**
     * 同步的获取数据
     */
    void loadSync(Request request);

    /**
     * 取消加载
     */
    boolean cancel(Request request);

    /**
     * 取消全部
     */
    void cancelAll();

    /**
     * 数据进行处理
     */
    Response onProcess(Request request);

    /**
     * 获取仓库所属的Model
     */
    ViewModel getViewModel();
}
