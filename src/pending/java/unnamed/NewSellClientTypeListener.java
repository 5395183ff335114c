/*
 * Reacts to the radio-group choice between a client and a legal-entity buyer on the new-sale
 * screen. It hides the keyboard, records whether the client option was checked, and clears the INN
 * and name inputs. It then shows the client container for a client sale or hides it otherwise.
 * Only the client branch also turns legal-entity mode off.
 */
package unnamed;

import android.text.Editable;
import android.widget.RadioGroup;

import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.gnivts.selfemployed.R;

/**
 * Слушатель выбора типа покупателя (клиент или юр лицо)
 */
public final class NewSellClientTypeListener implements RadioGroup.OnCheckedChangeListener {

    public final NewSellActivity activity;

    public NewSellClientTypeListener(NewSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup _radioGroup, int checkedId) {
        NewSellActivity.IntentFactory companion = NewSellActivity.Companion;
        this.activity.hideKeyboardAndCollapse();
        // Any checked id other than the client button, including the legal-entity button, counts
        // as a non-client sale.
        this.activity.isClientSale = checkedId == R.id.client;
        if (this.activity.isClientSale) {
            this.activity.setLegalEntityMode(false);
            Editable text = this.activity.getBinding().innInput.getText();
            if (text != null) {
                text.clear();
            }
            Editable text2 = this.activity.getBinding().nameInput.getText();
            if (text2 != null) {
                text2.clear();
            }
            Editable text3 = this.activity.getBinding().innInput.getText();
            if (text3 != null) {
                text3.clear();
            }
            // 0 is View.VISIBLE. The other branch uses 8, View.GONE, so the hidden container takes
            // no layout space.
            this.activity.getBinding().clientContainer.setVisibility(0);
            return;
        }
        this.activity.getBinding().clientContainer.setVisibility(8);
        Editable text4 = this.activity.getBinding().innInput.getText();
        if (text4 != null) {
            text4.clear();
        }
        Editable text5 = this.activity.getBinding().nameInput.getText();
        if (text5 != null) {
            text5.clear();
        }
        Editable text6 = this.activity.getBinding().innInput.getText();
        if (text6 != null) {
            text6.clear();
        }
    }
}
