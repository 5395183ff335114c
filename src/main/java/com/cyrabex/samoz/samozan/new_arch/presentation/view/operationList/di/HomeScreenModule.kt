/*
 * Declares the Koin definitions for the home operation list screen and for the redesigned home
 * onboarding screen, each inside a scope tied to that screen type. Scoped definitions live as one
 * instance per scope, while factory ones are built anew on every request from the parameters the
 * caller passes, in declaration order.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.banners.IBannersInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration.IConfigurationInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages.IMessagesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes.ITaxesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.IOperationMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.OperationMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.banner.adapter.BannerAdapter
import org.koin.dsl.module
import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.onboarding.RedesignedHomeOnboardingScreen
import unnamed.OnboardingPagingController
import unnamed.OnboardingPresentationModel
import unnamed.OnboardingTipAdapter
import unnamed.PageTransformer
import unnamed.PagingController

val operationListModule = module {
    scope<OperationListScreen> {
        // There is one mapper per OperationListScreen scope, and the mapper = get() below resolves
        // to this same instance for every presentation model built in that scope.
        scoped<IOperationMapper> {
            OperationMapper(get<Context>())
        }
        // Each request builds a new adapter, bound to the Fragment passed as its only parameter.
        factory {(parent: Fragment) ->
            BannerAdapter(parent)
        }
        // Callers must pass the dId string and the banner flag, in that order. Every other
        // argument is resolved by its type from this scope or the root, so each interactor type
        // must be resolvable there.
        factory {(
                      dId: String,
                      showBanner: Boolean
                  ) ->
            OperationListPM(
                resourcesProvider = get(),
                appStateManager = get(),
                banersInteractor = get(),
                userInteractor = get(),
                chekInteractor = get(),
                taxPayerInteractor = get(),
                taxesInteractor = get(),
                messagesInteractor = get(),
                configurationInteractor = get(),
                mapper = get(),
                dId = dId,
                showAllBanners = showBanner
            )
        }
    }
    // The redesigned home onboarding's scope (ThrottleDuration's case 20 declares it): one paging
    // controller per screen, shared by the screen and its pages' adapter, which points the pages at
    // the views of the activity's window under them.
    scope<RedesignedHomeOnboardingScreen> {
        scoped<PagingController> { OnboardingPagingController() }
        factory { (context: Activity) -> OnboardingTipAdapter(context.window.decorView, get()) }
        // Bound under the ViewPager2.PageTransformer interface, so callers must ask for that type,
        // and each request gets a fresh transformer.
        factory<ViewPager2.PageTransformer> { PageTransformer() }
        // All four values are nullable strings taken from the caller's parameters in this order:
        // revenue, preliminary tax, previous revenue and previous tax.
        factory { (revenue: String?, preliminaryTax: String?, prevRevenue: String?, prevTax: String?) ->
            OnboardingPresentationModel(revenue, preliminaryTax, prevRevenue, prevTax)
        }
    }
}
