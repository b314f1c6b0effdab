/*
 * Reports named user actions to the repository through one shared instance, and tags each request
 * with the device type "mobile".
 */
package com.elrolix.splanet.planet_utils;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_base.Singleton;
import com.elrolix.splanet.planet_file.repository.RepositoryUserAction;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.UserActionRequestModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class UserActionUtil {

    /**
     * Supplies the shared instance; its create hook calls the private constructor, which sets up
     * the repository and the LiveData.
     */
    private static final Singleton<UserActionUtil> INSTANCE =
            new Singleton<UserActionUtil>() {
                @Override
                protected UserActionUtil create() {
                    return new UserActionUtil();
                }
            };

    private RepositoryUserAction mUserActionRepository;
    private MutableLiveData<Resource<DataStrModel>> mUserActionData;

    private UserActionUtil() {
        init();
    }

    private void init() {
        mUserActionRepository = new RepositoryUserAction();
        mUserActionData = new MutableLiveData<>();
    }

    public static UserActionUtil getInstance() {
        return INSTANCE.get();
    }

    public void addUserAction(String action) {
        UserActionRequestModel requestModel = new UserActionRequestModel();
        requestModel.action = action;
        requestModel.deviceType = "mobile";
        // Every call hands the repository the same LiveData created in init, together with a new
        // request that holds only the action and the fixed device type.
        mUserActionRepository.addUserAction(mUserActionData, requestModel);
    }
}
