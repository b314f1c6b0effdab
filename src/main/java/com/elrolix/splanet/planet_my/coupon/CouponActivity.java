/*
 * Screen that inflates its layout through view binding and makes it the content view; initData
 * adds nothing beyond what the base activity does.
 */
package com.elrolix.splanet.planet_my.coupon;

import android.os.Bundle;

import com.elrolix.splanet.databinding.ActivityCouponLayoutBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;

public class CouponActivity extends PlanetBaseActivity {
    private ActivityCouponLayoutBinding mBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mBinding = ActivityCouponLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
    }
}
