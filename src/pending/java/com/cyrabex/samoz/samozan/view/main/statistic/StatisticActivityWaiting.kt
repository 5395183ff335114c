// Members of StatisticActivity (src/main/java/.../view/main/statistic/StatisticActivity.kt) that
// name activities still pending (OperationsActivity, NewSettingsActivity, BottomNavigationActivity,
// TaxesActivity); nothing in StatisticActivity calls them. They go back in place (the imports among
// StatisticActivity's imports, the functions before startFilterCalendarActivity and after it) once
// those activities compile.
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationActivity
import com.cyrabex.samoz.samozan.view.main.operations.OperationsActivity
import com.cyrabex.samoz.samozan.view.main.settings.NewSettingsActivity
import com.cyrabex.samoz.samozan.view.main.taxhistory.TaxesActivity

    private fun startOperationsActivity() {
        val transactionIntent = Intent(this, OperationsActivity::class.java)
        startActivity(transactionIntent)
    }

    private fun startSettingsActivity() {
        val intent = Intent(this, NewSettingsActivity::class.java)
        startActivity(intent)
    }

    private fun startMainActivity() {
        val mainIntent = BottomNavigationActivity.instance(this, false)
        startActivity(mainIntent)
        finish()
    }

    private fun startHistoryTaxActivity() {
        val taxesIntent = Intent(this, TaxesActivity::class.java)
        startActivity(taxesIntent)
        finish()
    }
