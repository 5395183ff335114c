/*
 * Turns each report click into a year prompt, then a report request, then a file-open message,
 * with a loading flag raised around the request. Both actions share createReport and differ only
 * in the function that builds the file from a year. yearPicker and isLoading are what the screen
 * watches to show the dialog and the loading state.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.reports

import com.cyrabex.samoz.samozan.domain.usecase.GetReportOfIncomes
import com.cyrabex.samoz.samozan.domain.usecase.GetReportOfRegistration
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import unnamed.AnalyticsTracker
import unnamed.NavCommand
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.state
import java.util.Calendar

class ReportsPM(
    val regReportUseCase: GetReportOfRegistration,
    val incomeReportUseCase: GetReportOfIncomes,
    val navigation: AnalyticsTracker
) : ScreenPresentationModel() {
    // Asks for a year between the first and the second value of the pair
    val yearPicker = dialogControl<Pair<Int, Int>, Int>()

    val isLoading = state(false)

    // Reports can be asked for the years from 2019 to the current one.
    fun getYearRange() = Pair(2019, Calendar.getInstance().get(Calendar.YEAR))

    val regReportAction = action<Unit> {
        createReport(this, regReportUseCase::execute)
    }

    val incomeReportAction = action<Unit> {
        createReport(this, incomeReportUseCase::execute)
    }

    /**
     * flatMapMaybe drops a click whose dialog ends with no result, so no report is built. doOnEach
     * clears the loading flag on a value and also on an error or completion. A picked year is
     * passed to getReport, and the File it yields becomes NavCommand.FileOpened and is passed to
     * sendMessage.
     */
    fun createReport(clicks: Observable<Unit>, getReport: (Int) -> Single<File>): Observable<Unit> = clicks
        .map { getYearRange() }
        .flatMapMaybe(yearPicker::showForResult)
        .doOnNext { isLoading.accept(true) }
        .flatMapSingle(getReport)
        .doOnEach { isLoading.accept(false) }
        .doOnError(errorHandler)
        .map(NavCommand::FileOpened)
        .doOnNext(::sendMessage)
        .map { Unit }

}
