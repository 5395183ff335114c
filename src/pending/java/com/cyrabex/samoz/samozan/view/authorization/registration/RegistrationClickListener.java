/*
 * One click listener for two registration screens, selected by mode. Mode 0 handles
 * ChooseRegionActivity and any other value handles RegistrationResultActivity; the activity passed
 * in must match the mode, or the cast throws. Mode 0 takes the selected region code, marks the
 * local workflow status WAITING_ADD_REGION and saves the code to shared preferences. It then
 * navigates or submits the region, depending on WorkflowStatusCheckHelper flags. The other mode
 * may send a workflow retry, then always clears stored registration state and restarts
 * registration.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration;

import android.content.SharedPreferences;
import android.view.View;

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod;
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper;
import com.cyrabex.samoz.samozan.view.base.BaseActivity;

import kotlin.collections.EmptyList;

import unnamed.ConfigHolder2;
import unnamed.EmptyRequest;
import com.cyrabex.samoz.samozan.server.ServerApiService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LifecycleHelper;
import unnamed.NamedItem;
import unnamed.NavOptions;
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;
import unnamed.RegistrationMessage;
import unnamed.SetSettingsRequest;
import unnamed.SharedPrefsStorage;

public final class RegistrationClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    /**
     * 0 selects the region-choice behaviour; every other value selects the registration-result
     * behaviour.
     */
    public final int mode;

    public RegistrationClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                ChooseRegionActivity chooseRegionActivity = (ChooseRegionActivity) baseActivity;
                KProperty<Object>[] regionProperties = ChooseRegionActivity.delegatedProperties;
                // 8 is View.GONE, which hides the status view before the new attempt.
                chooseRegionActivity.getBinding().statusView.setVisibility(8);
                String str = null;
                // The loop keeps scanning, so if several items are flagged selected, the last
                // one's code wins. With none selected, str stays null and the click does nothing
                // more.
                for (NamedItem namedItem : chooseRegionActivity.regionAdapter.differ.currentList) {
                    if (namedItem.selected) {
                        str = namedItem.code;
                    }
                }
                if (str != null) {
                    TokenHelper.UserStatus profileStatusResponse = TokenHelper.INSTANCE.getUserStatus();
                    // The status is set before branching, so it holds whether the screen navigates
                    // away or submits to the server.
                    TokenHelper.INSTANCE.setRegistrationWorkflowStatus(WorkflowStatus.WorkflowStatusType.WAITING_ADD_REGION);
                    SharedPreferences sharedPreferences = chooseRegionActivity.getSharedPreferences("selfemployed", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // commit writes synchronously, so "registration_oktmo" is stored before any
                    // navigation or request below.
                    editor.putString("registration_oktmo", str);
                    editor.commit();
                    WorkflowStatusCheckHelper.INSTANCE.getClass();
                    // The SMS-approval flag is checked first and takes precedence over a pending
                    // restart. The region is sent to the server only when neither flag is set.
                    if (WorkflowStatusCheckHelper.isSmsApprovalEnabled) {
                        chooseRegionActivity.navigate(new RegistrationMessage(RegistrationMethod.ByInn.INSTANCE, new NavOptions(9)));
                    } else if (WorkflowStatusCheckHelper.isRestartPending) {
                        chooseRegionActivity.navigate(new ConfigHolder2(new NavOptions(13)));
                    } else {
                        // The request carries the selected region code and an empty list.
                        SetSettingsRequest setSettingsRequest = new SetSettingsRequest(str, EmptyList.INSTANCE);
                        chooseRegionActivity.showLoadingDialog();
                        Object obj = LifecycleHelper.pfrErrorEventHandler;
                        // The loading dialog is shown first. workflowSubmitRegion on the
                        // repository builds the call, onSuccessSetSettings takes the response, and
                        // both failure paths go to onFailure.
                        LifecycleHelper.observeWithFallbackDefaults(chooseRegionActivity.lifecycle, setSettingsRequest, new ChooseRegionActivity$onSelectRegion$1(1, chooseRegionActivity.getRepository(), ServerApiService.class, "workflowSubmitRegion", "workflowSubmitRegion(Lcom/cyrabex/samoz/samozan/data/server/request/SetSettingsRequest;)Lretrofit2/Call;", 0), new ChooseRegionActivity$onSelectRegion$2(1, chooseRegionActivity, ChooseRegionActivity.class, "onSuccessSetSettings", "onSuccessSetSettings(Lcom/cyrabex/samoz/samozan/data/server/response/WorkflowStatusResponse;)V", 0), new ChooseRegionActivity$onSelectRegion$3(1, chooseRegionActivity, ChooseRegionActivity.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0), new ChooseRegionActivity$onSelectRegion$4(1, chooseRegionActivity, ChooseRegionActivity.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0), 64);
                    }
                }
                return;
            default:
                RegistrationResultActivity registrationResultActivity = (RegistrationResultActivity) baseActivity;
                if (registrationResultActivity.checkboxChecked) {
                    // The flag is cleared before the request, so a later click does not send the
                    // retry again.
                    registrationResultActivity.checkboxChecked = false;
                    registrationResultActivity.showLoadingDialog();
                    EmptyRequest emptyRequest = new EmptyRequest();
                    Object obj2 = LifecycleHelper.pfrErrorEventHandler;
                    // workflowRetry builds the call from the empty request. Success goes to
                    // onSuccessRetry and both failure paths go to onFailedRetry.
                    LifecycleHelper.observeWithFallbackDefaults(registrationResultActivity.lifecycle, emptyRequest, new RegistrationResultActivity$showErrorLayout6days$2$1(1, registrationResultActivity.getRepository(), ServerApiService.class, "workflowRetry", "workflowRetry(Lcom/cyrabex/samoz/samozan/data/server/request/EmptyRequest;)Lretrofit2/Call;", 0), new RegistrationResultActivity$showErrorLayout6days$2$2(1, registrationResultActivity, RegistrationResultActivity.class, "onSuccessRetry", "onSuccessRetry(Lcom/cyrabex/samoz/samozan/data/server/response/RegistrationRetryStatusResponse;)V", 0), new RegistrationResultActivity$showErrorLayout6days$2$3(1, registrationResultActivity, RegistrationResultActivity.class, "onFailedRetry", "onFailedRetry(Ljava/lang/String;)V", 0), new RegistrationResultActivity$showErrorLayout6days$2$4(1, registrationResultActivity, RegistrationResultActivity.class, "onFailedRetry", "onFailedRetry(Ljava/lang/String;)V", 0), 64);
                }
                // Clearing and restarting happen on every click in this mode, whether or not a
                // retry was sent.
                SharedPrefsStorage.clearRegistrationPendingState(registrationResultActivity);
                SharedPrefsStorage.clearRegistrationData(registrationResultActivity);
                registrationResultActivity.restartRegistration();
                return;
        }
    }
}
