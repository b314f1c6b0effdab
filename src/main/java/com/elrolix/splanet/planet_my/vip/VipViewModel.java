/*
 * Groups the VIP product list, payment, bill check and user info requests behind one view model.
 * Each feature pairs a repository with a MutableLiveData. A request method hands that LiveData,
 * plus any request model, to the repository, and a bind method attaches a screen's observer to the
 * same LiveData. The five streams are independent and each is created once per view model, so
 * repeated requests of one kind update the same LiveData that bound observers already watch.
 */
package com.elrolix.splanet.planet_my.vip;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_model.AlipayRequestModel;
import com.elrolix.splanet.planet_model.VerifyBillRequestModel;
import com.elrolix.splanet.planet_model.WxPayRequestModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;
import com.elrolix.splanet.planet_my.RepositoryUserInfo;
import com.elrolix.splanet.planet_my.UserInfoModel;

import dagger.android.AndroidInjector;

public class VipViewModel extends BaseViewModel {

    /**
     * 获取vip 产品列表
     */
    private RepositoryVipProductList mRepositoryProductList = new RepositoryVipProductList();
    private MutableLiveData<Resource<ProductListResponseModel>> mProductListData = new MutableLiveData<>();

    /**
     * 请求支付宝数据
     */
    private RepositoryRequestAlipay mRepositoryRequestAlipay = new RepositoryRequestAlipay();
    private MutableLiveData<Resource<AlipayResponseModel>> mAlipayData = new MutableLiveData<>();

    /**
     * 请求微信数据
     */
    private RepositoryRequestWxPay mRepositoryRequestWxPay = new RepositoryRequestWxPay();
    private MutableLiveData<Resource<WxPayResponseModel>> mWxPayData = new MutableLiveData<>();


    /**
     * 确认订单支付
     */
    private RepositoryVerifyBill mRepositoryVerifyBill = new RepositoryVerifyBill();
    private MutableLiveData<Resource<VerifyBillResponseModel>> mVerifyBillData = new MutableLiveData<>();

    /**
     * 获取用户信息
     */
    private RepositoryUserInfo mRepositoryUserInfo = new RepositoryUserInfo();
    /**
     * Written through pullUserInfo's repository call and observed through bindUserInfoData.
     */
    private MutableLiveData<Resource<UserInfoModel>> mUserInfoData = new MutableLiveData<>();


    public VipViewModel(Application application) {
        super(application);
    }

    public void getVipProductList() {
        mRepositoryProductList.getVipProduct(mProductListData);
    }

    /**
     * Observation follows the owner's lifecycle and stops when the owner is destroyed. An observer
     * bound after a value was set still receives the latest value once the owner is active, so
     * binding before or after the request call both work.
     */
    public void bindVipProductList(LifecycleOwner owner, BaseObserver<Resource<ProductListResponseModel>> observer) {
        mProductListData.observe(owner, observer);
    }

    /**
     * The request model is passed on unchanged along with the Alipay LiveData; requestWxPay and
     * verifyBill follow the same pattern.
     */
    public void requestAlipay(AlipayRequestModel data) {
        mRepositoryRequestAlipay.requestAlipay(mAlipayData, data);
    }

    public void bindAlipay(LifecycleOwner owner, BaseObserver<Resource<AlipayResponseModel>> observer) {
        mAlipayData.observe(owner, observer);
    }

    public void requestWxPay(WxPayRequestModel data) {
        mRepositoryRequestWxPay.requestWxPay(mWxPayData, data);
    }

    public void bindWxPay(LifecycleOwner owner, BaseObserver<Resource<WxPayResponseModel>> observer) {
        mWxPayData.observe(owner, observer);
    }

    public void verifyBill(VerifyBillRequestModel model) {
        mRepositoryVerifyBill.verifyBill(mVerifyBillData, model);
    }

    public void bindVerifyBill(LifecycleOwner owner, BaseObserver<Resource<VerifyBillResponseModel>> observer) {
        mVerifyBillData.observe(owner, observer);
    }

    public void pullUserInfo() {
        mRepositoryUserInfo.getUserInfo(mUserInfoData);
    }

    public void bindUserInfoData(LifecycleOwner owner, BaseObserver<Resource<UserInfoModel>> observer) {
        mUserInfoData.observe(owner, observer);
    }

    /**
     * Returns null, so this view model hands no injector to the base class.
     */
    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }
}
