/*
 * Turns a list of banners, offline states and online banners alike, into pager pages with one
 * fragment each. A list is submitted to the differ, which diffs it with BannerDiffCallback and
 * reports the changes to this adapter. getItemCount, getItemId and containsItemId all read the
 * same committed list, so positions, ids and saved fragments agree with one another. When a page
 * is needed, createFragment maps the banner at that position to a navigation argument object, then
 * picks a screen fragment by that argument's type and passes the argument in the fragment's
 * Bundle. The only other state is the redesign flag, fixed at construction, which affects only the
 * Info screen choice.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.BonusBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.ClearTaxBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.DossBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.FNSNotificationBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.FaqBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.InfoBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewDesignBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewTaxBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewTaxWithDebtBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OfflineBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OtherTaxModeTerminationBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PFRBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PaidAcquirerBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.RedesignedInfoBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.SpecialTaxModeBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnpaidBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnregisteredBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnregisteringBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.BannerInteractionTypeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OfflineBannerArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$Bonus;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$ClearTax;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$Complaint;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$Doss;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$Faq;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$ImportantFnsMessage;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$Info;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$NewDesign;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$NewTax;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$OtherTaxModeTermination;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$PaidAcquirerInvoice;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$Partner;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$Pfr;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$SpecialTaxMode;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$TaxPayerUnregistered;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$TaxPayerUnregistering;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$TaxWithDebt;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$UnpaidInvoice;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

/**
 * ViewPager2 adapter that shows one fragment per banner, covering offline states and online
 * banners alike.
 */
public final class BannerPagerAdapter extends FragmentStateAdapter {

    /**
     * Holds the list the pager shows. It computes diffs off the main thread and then sends insert,
     * remove, move and change notices to this adapter. Replace the list only through
     * differ.submitList, so that the count, ids and pages, which all read getCurrentList, stay in
     * step with the notices already sent.
     */
    public final AsyncListDiffer<Identifiable> differ;
    /**
     * Read only in createFragment, where it chooses between the redesigned and the plain Info
     * screen; no other banner type looks at it. It is final, so switching the Info screen style
     * means building a new adapter.
     */
    public final boolean useRedesign;

    /**
     * The host fragment supplies the child fragment manager and lifecycle that own the page
     * fragments.
     */
    public BannerPagerAdapter(@NonNull Fragment fragment, boolean useRedesign) {
        super(fragment);
        // The flag is stored before the differ exists, but the two never depend on each other.
        // Both fields are final, so both must be assigned here in every constructor path.
        this.useRedesign = useRedesign;
        // Passing the adapter itself makes the differ notify it directly. The rules for item
        // identity and contents live in BannerDiffCallback.
        this.differ = new AsyncListDiffer<>(this, new BannerDiffCallback());
    }

    /**
     * Count, ids and pages all index this same list, so every position from zero to the count
     * minus one is valid for getItemId and createFragment while the list stays unchanged.
     */
    @Override
    public int getItemCount() {
        // Size of the committed list, not of one still being diffed. It is zero until a list is
        // submitted.
        return this.differ.getCurrentList().size();
    }

    /**
     * Pages are keyed by banner id rather than by position, so a banner keeps its fragment when
     * others are inserted or removed ahead of it. Ids must be unique within the list, since two
     * banners with one id would share one saved fragment. The int id widens to long, so id 7 gives
     * 7L.
     */
    @Override
    public long getItemId(int position) {
        // Indexes the committed list. A position at or past its size makes get throw
        // IndexOutOfBoundsException, so callers must stay below getItemCount.
        Identifiable banner = this.differ.getCurrentList().get(position);
        return banner.getId();
    }

    /**
     * Must agree with getItemId, because the pager keeps a saved fragment only while its id is
     * still found here. With ids [3, 8], asking for 8 gives true and asking for 5 gives false, so
     * a fragment held for id 5 is dropped. This is a linear scan of the current list, and an empty
     * list always answers false.
     */
    @Override
    public boolean containsItemId(long id) {
        // Walks the committed list only, so an id present only in a list still being diffed is not
        // found yet. Each int id widens to long before comparison: id 8 matches 8L, and a long
        // outside the int range can never match.
        for (Identifiable banner : this.differ.getCurrentList()) {
            if (banner.getId() == id) {
                // Returns at the first match, so a list holding the same id twice still answers
                // true.
                return true;
            }
        }
        return false;
    }

    /**
     * Each call builds a new fragment on every path that returns, so no page shares a fragment
     * instance with another. The argument object travels in the fragment's arguments, not in a
     * field.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Works in two stages: first the domain banner becomes a navigation argument object, then
        // that argument's type picks the screen. Every branch of the first stage either sets
        // bannerType or throws, so it is never null in the second stage.
        Identifiable banner = this.differ.getCurrentList().get(position);

        // Typed as Object so one variable can hold either an offline or an online argument. The
        // second stage tells them apart only with instanceof.
        Object bannerType = null;
        // Offline states are checked before online banners. NoNetwork and Timeout are single
        // instances matched by equals, and only ServerError carries data, namely its message. Any
        // other offline state throws.
        if (banner instanceof OfflineState) {
            // The cast runs only after the instanceof test above, so it cannot fail here.
            OfflineState offlineState = (OfflineState) banner;
            // Compared by equals against the singleton, so any instance equal to NoNetwork also
            // matches, not only the same reference.
            if (offlineState.equals(OfflineState.NoNetwork.INSTANCE)) {
                // The offline argument reuses its own singleton rather than creating a new object
                // for each page.
                bannerType = OfflineBannerArgs.NoNetwork.INSTANCE;
            } else if (offlineState instanceof OfflineState.ServerError) {
                // The server error's message is the only value carried into the argument; nothing
                // else from the offline state reaches the screen.
                bannerType = new OfflineBannerArgs.ServerError(((OfflineState.ServerError) offlineState).message);
            } else if (offlineState.equals(OfflineState.Timeout.INSTANCE)) {
                bannerType = OfflineBannerArgs.Timeout.INSTANCE;
            } else {
                // Reached by an offline state that is neither singleton nor a ServerError. Page
                // creation ends with an exception instead of showing an empty page.
                throw new NoWhenBranchMatchedException();
            }
        } else if (banner instanceof OnlineBanner.Bonus) {
            // Each online branch first copies the shared fields id, title, closable, viewed and
            // interaction into locals, then builds its argument from those plus the fields only
            // that banner type has.
            OnlineBanner.Bonus bonus = (OnlineBanner.Bonus) banner;
            int id = bonus.id;
            String title = bonus.title;
            boolean closable = bonus.closable;
            boolean viewed = bonus.viewed;
            InteractionType interactionType = bonus.interaction;
            // Stays null unless the interaction turns out to be a link or a screen interaction.
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            // A banner with no interaction passes null args. A link interaction carries the banner
            // id and target url with no deep link, and a screen interaction carries only the deep
            // link. Any other interaction type throws. The same mapping repeats in every online
            // branch below.
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    // The link carries its own banner id as a String, separate from the int id
                    // that keys the page in getItemId.
                    String bannerId = ((InteractionType.LinkInteraction) interactionType).bannerId;
                    InteractionType.LinkInteraction linkInteraction = (InteractionType.LinkInteraction) interactionType;
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(bannerId, linkInteraction.targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    // Only the third value is set here, the reverse of the link case, where only
                    // the third value is null.
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    // An interaction of an unlisted subtype aborts page creation instead of being
                    // silently dropped to null.
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Bonus takes viewed before closable, then the amount. Both flags are booleans, so a
            // swapped pair still compiles. Check each constructor's order when editing any branch.
            bannerType = new OnlineBannerArgs$Bonus(id, title, viewed, closable, bannerInteractionTypeArgs, bonus.amount);
        } else if (banner instanceof OnlineBanner.Complaint) {
            // Shares the interaction mapping with Bonus; only the constructor order and the extra
            // complaint id differ.
            OnlineBanner.Complaint complaint = (OnlineBanner.Complaint) banner;
            int id = complaint.id;
            String title = complaint.title;
            boolean closable = complaint.closable;
            boolean viewed = complaint.viewed;
            InteractionType interactionType = complaint.interaction;
            // Null here means the complaint has no interaction, and that null is passed on to the
            // argument unchanged.
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    String bannerId = ((InteractionType.LinkInteraction) interactionType).bannerId;
                    InteractionType.LinkInteraction linkInteraction = (InteractionType.LinkInteraction) interactionType;
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(bannerId, linkInteraction.targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Here closable comes before viewed, the reverse of Bonus, and the complaint id is
            // passed last.
            bannerType = new OnlineBannerArgs$Complaint(id, title, closable, viewed, bannerInteractionTypeArgs, complaint.complaintId);
        } else if (banner instanceof OnlineBanner.Info) {
            // The Info argument is the only one that the second stage sends to one of two screens,
            // chosen by useRedesign.
            OnlineBanner.Info info = (OnlineBanner.Info) banner;
            int id = info.id;
            String title = info.title;
            boolean closable = info.closable;
            boolean viewed = info.viewed;
            InteractionType interactionType = info.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    String bannerId = ((InteractionType.LinkInteraction) interactionType).bannerId;
                    InteractionType.LinkInteraction linkInteraction = (InteractionType.LinkInteraction) interactionType;
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(bannerId, linkInteraction.targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Viewed comes before closable, as in Bonus. Subtitle, description and both style
            // values follow the interaction.
            bannerType = new OnlineBannerArgs$Info(id, title, viewed, closable, bannerInteractionTypeArgs, info.subtitle, info.description, info.iconStyle, info.bannerStyle);
        } else if (banner instanceof OnlineBanner.Faq) {
            // Faq reads the link's bannerId and targetUrl straight from the cast instead of
            // through locals; the values passed are the same as in the branches above.
            OnlineBanner.Faq faq = (OnlineBanner.Faq) banner;
            int id = faq.id;
            String title = faq.title;
            boolean closable = faq.closable;
            boolean viewed = faq.viewed;
            InteractionType interactionType = faq.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Closable comes before viewed, and subtitle and description come last.
            bannerType = new OnlineBannerArgs$Faq(id, title, closable, viewed, bannerInteractionTypeArgs, faq.subtitle, faq.description);
        } else if (banner instanceof OnlineBanner.ImportantFnsMessage) {
            // The argument built here is shown by the FNS notification screen in the second stage.
            OnlineBanner.ImportantFnsMessage importantFnsMessage = (OnlineBanner.ImportantFnsMessage) banner;
            int id = importantFnsMessage.id;
            String title = importantFnsMessage.title;
            boolean closable = importantFnsMessage.closable;
            boolean viewed = importantFnsMessage.viewed;
            InteractionType interactionType = importantFnsMessage.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Same order as Faq: closable, viewed, interaction, subtitle, description.
            bannerType = new OnlineBannerArgs$ImportantFnsMessage(id, title, closable, viewed, bannerInteractionTypeArgs, importantFnsMessage.subtitle, importantFnsMessage.description);
        } else if (banner instanceof OnlineBanner.SpecialTaxModeBanner) {
            // The argument built here goes to the special tax mode screen. Unlike the branches
            // above it carries the subtitle but no description.
            OnlineBanner.SpecialTaxModeBanner specialTaxModeBanner = (OnlineBanner.SpecialTaxModeBanner) banner;
            int id = specialTaxModeBanner.id;
            String title = specialTaxModeBanner.title;
            boolean closable = specialTaxModeBanner.closable;
            boolean viewed = specialTaxModeBanner.viewed;
            InteractionType interactionType = specialTaxModeBanner.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // The interaction comes right after the id here, and viewed precedes closable after
            // the subtitle.
            bannerType = new OnlineBannerArgs$SpecialTaxMode(id, bannerInteractionTypeArgs, title, specialTaxModeBanner.subtitle, viewed, closable);
        } else if (banner instanceof OnlineBanner.TaxPayerUnregisteredBanner) {
            // Builds the argument for the unregistered screen. Its title and subtitle travel
            // together in the middle of the constructor.
            OnlineBanner.TaxPayerUnregisteredBanner taxPayerUnregisteredBanner = (OnlineBanner.TaxPayerUnregisteredBanner) banner;
            int id = taxPayerUnregisteredBanner.id;
            String title = taxPayerUnregisteredBanner.title;
            boolean closable = taxPayerUnregisteredBanner.closable;
            boolean viewed = taxPayerUnregisteredBanner.viewed;
            InteractionType interactionType = taxPayerUnregisteredBanner.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Same shape as SpecialTaxMode, except that closable precedes viewed.
            bannerType = new OnlineBannerArgs$TaxPayerUnregistered(id, bannerInteractionTypeArgs, title, taxPayerUnregisteredBanner.subtitle, closable, viewed);
        } else if (banner instanceof OnlineBanner.TaxPayerUnregisteringBanner) {
            // Same field set as the unregistered branch, but the argument type differs, so the
            // second stage sends it to the unregistering screen instead.
            OnlineBanner.TaxPayerUnregisteringBanner taxPayerUnregisteringBanner = (OnlineBanner.TaxPayerUnregisteringBanner) banner;
            int id = taxPayerUnregisteringBanner.id;
            String title = taxPayerUnregisteringBanner.title;
            boolean closable = taxPayerUnregisteringBanner.closable;
            boolean viewed = taxPayerUnregisteringBanner.viewed;
            InteractionType interactionType = taxPayerUnregisteringBanner.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Same order as TaxPayerUnregistered: id, interaction, title, subtitle, closable,
            // viewed.
            bannerType = new OnlineBannerArgs$TaxPayerUnregistering(id, bannerInteractionTypeArgs, title, taxPayerUnregisteringBanner.subtitle, closable, viewed);
        } else if (banner instanceof OnlineBanner.PaidAcquirerInvoice) {
            // Builds the argument for the paid acquirer screen. The invoice count is the only
            // value specific to this banner type.
            OnlineBanner.PaidAcquirerInvoice paidAcquirerInvoice = (OnlineBanner.PaidAcquirerInvoice) banner;
            int id = paidAcquirerInvoice.id;
            String title = paidAcquirerInvoice.title;
            boolean closable = paidAcquirerInvoice.closable;
            boolean viewed = paidAcquirerInvoice.viewed;
            InteractionType interactionType = paidAcquirerInvoice.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Closable comes before viewed, and the invoice count is the last value.
            bannerType = new OnlineBannerArgs$PaidAcquirerInvoice(id, title, closable, viewed, bannerInteractionTypeArgs, paidAcquirerInvoice.invoiceCount);
        } else if (banner instanceof OnlineBanner.Partner) {
            // Partner banners carry only the five shared values, so their argument holds nothing
            // beyond what every online banner has.
            OnlineBanner.Partner partner = (OnlineBanner.Partner) banner;
            int id = partner.id;
            String title = partner.title;
            boolean closable = partner.closable;
            boolean viewed = partner.viewed;
            InteractionType interactionType = partner.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Partner, Pfr and Doss take the same five values in the same order, with nothing
            // specific to the banner.
            bannerType = new OnlineBannerArgs$Partner(id, title, closable, viewed, bannerInteractionTypeArgs);
        } else if (banner instanceof OnlineBanner.Pfr) {
            // Same five values as Partner. Only the argument class differs, and that class alone
            // routes it to the Pfr screen.
            OnlineBanner.Pfr pfr = (OnlineBanner.Pfr) banner;
            int id = pfr.id;
            String title = pfr.title;
            boolean closable = pfr.closable;
            boolean viewed = pfr.viewed;
            InteractionType interactionType = pfr.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // With no fields specific to Pfr, two Pfr banners with equal shared values produce
            // equal-looking arguments, distinguished only by id.
            bannerType = new OnlineBannerArgs$Pfr(id, title, closable, viewed, bannerInteractionTypeArgs);
        } else if (banner instanceof OnlineBanner.Doss) {
            // Same five values as Partner and Pfr. The Doss argument class routes it to its own
            // screen in the second stage.
            OnlineBanner.Doss doss = (OnlineBanner.Doss) banner;
            int id = doss.id;
            String title = doss.title;
            boolean closable = doss.closable;
            boolean viewed = doss.viewed;
            InteractionType interactionType = doss.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Closable precedes viewed here, as in Partner and Pfr; all three constructors share
            // this order.
            bannerType = new OnlineBannerArgs$Doss(id, title, closable, viewed, bannerInteractionTypeArgs);
        } else if (banner instanceof OnlineBanner.ClearTax) {
            // ClearTax adds the paid flag and amount to the shared values. NewTax reuses this
            // order and only appends its due date.
            OnlineBanner.ClearTax clearTax = (OnlineBanner.ClearTax) banner;
            int id = clearTax.id;
            String title = clearTax.title;
            boolean closable = clearTax.closable;
            boolean viewed = clearTax.viewed;
            InteractionType interactionType = clearTax.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Viewed comes before closable, followed by the paid flag and the amount.
            bannerType = new OnlineBannerArgs$ClearTax(id, title, viewed, closable, bannerInteractionTypeArgs, clearTax.paid, clearTax.amount);
        } else if (banner instanceof OnlineBanner.NewTax) {
            // NewTax and ClearTax build arguments of different classes, so they reach different
            // screens even though their leading values match.
            OnlineBanner.NewTax newTax = (OnlineBanner.NewTax) banner;
            int id = newTax.id;
            String title = newTax.title;
            boolean closable = newTax.closable;
            boolean viewed = newTax.viewed;
            InteractionType interactionType = newTax.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Same order as ClearTax, with the due date appended.
            bannerType = new OnlineBannerArgs$NewTax(id, title, viewed, closable, bannerInteractionTypeArgs, newTax.paid, newTax.amount, newTax.dueDate);
        } else if (banner instanceof OnlineBanner.TaxWithDebt) {
            // Goes to NewTaxWithDebtBannerScreen, a screen separate from NewTax even though both
            // carry paid and amount.
            OnlineBanner.TaxWithDebt taxWithDebt = (OnlineBanner.TaxWithDebt) banner;
            int id = taxWithDebt.id;
            String title = taxWithDebt.title;
            boolean closable = taxWithDebt.closable;
            boolean viewed = taxWithDebt.viewed;
            InteractionType interactionType = taxWithDebt.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Paid and amount come right after the id, ahead of the title, and the debt amount is
            // last.
            bannerType = new OnlineBannerArgs$TaxWithDebt(id, taxWithDebt.paid, taxWithDebt.amount, title, closable, viewed, bannerInteractionTypeArgs, taxWithDebt.debtAmount);
        } else if (banner instanceof OnlineBanner.UnpaidBanner) {
            // Builds the argument for the unpaid screen, which receives both the invoice count and
            // the amount.
            OnlineBanner.UnpaidBanner unpaidBanner = (OnlineBanner.UnpaidBanner) banner;
            int id = unpaidBanner.id;
            String title = unpaidBanner.title;
            boolean closable = unpaidBanner.closable;
            boolean viewed = unpaidBanner.viewed;
            InteractionType interactionType = unpaidBanner.interaction;
            BannerInteractionTypeArgs bannerInteractionTypeArgs = null;
            if (interactionType != null) {
                if (interactionType instanceof InteractionType.LinkInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
                } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                    bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Closable comes before viewed, and the invoice count precedes the amount.
            bannerType = new OnlineBannerArgs$UnpaidInvoice(id, title, closable, viewed, bannerInteractionTypeArgs, unpaidBanner.invoiceCount, unpaidBanner.amount);
        } else if (banner instanceof OnlineBanner.NewDesign) {
            // Reads viewed before closable into locals, but the constructor below still takes
            // closable first; the order of the locals does not set the argument order.
            OnlineBanner.NewDesign newDesign = (OnlineBanner.NewDesign) banner;
            int id = newDesign.id;
            String title = newDesign.title;
            boolean viewed = newDesign.viewed;
            boolean closable = newDesign.closable;
            InteractionType interactionType = newDesign.interaction;
            // The interaction of this banner type is mandatory.
            BannerInteractionTypeArgs bannerInteractionTypeArgs;
            // Unlike the other branches there is no null check here, so a NewDesign banner whose
            // interaction is null fails both tests and throws.
            if (interactionType instanceof InteractionType.LinkInteraction) {
                bannerInteractionTypeArgs = new BannerInteractionTypeArgs(((InteractionType.LinkInteraction) interactionType).bannerId, ((InteractionType.LinkInteraction) interactionType).targetUrl, null);
            } else if (interactionType instanceof InteractionType.ScreenInteraction) {
                bannerInteractionTypeArgs = new BannerInteractionTypeArgs(null, null, ((InteractionType.ScreenInteraction) interactionType).deepLink);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The interaction follows the id, and closable precedes viewed after the subtitle.
            bannerType = new OnlineBannerArgs$NewDesign(id, bannerInteractionTypeArgs, title, newDesign.subtitle, closable, viewed);
        } else {
            // OtherTaxModeTermination carries no interaction, so it skips the interaction mapping
            // and is handled in this last branch.
            if (!(banner instanceof OnlineBanner.OtherTaxModeTermination)) {
                // A NonNavigable item reaching the pager stops page creation with an
                // IllegalStateException naming its class, so such items must be kept out of the
                // submitted list. Any other unknown type throws NoWhenBranchMatchedException.
                if (banner instanceof NonNavigable) {
                    throw new IllegalStateException((Reflection.getOrCreateKotlinClass(banner.getClass()).getSimpleName() + " is not supported as a navigation argument").toString());
                }
                throw new NoWhenBranchMatchedException();
            }
            // Reached only after the negative check above has thrown for every other type, so this
            // cast cannot fail.
            OnlineBanner.OtherTaxModeTermination otherTaxModeTermination = (OnlineBanner.OtherTaxModeTermination) banner;
            // Argument order is id, title, closable, viewed, subtitle, description, regime.
            bannerType = new OnlineBannerArgs$OtherTaxModeTermination(otherTaxModeTermination.id, otherTaxModeTermination.title, otherTaxModeTermination.closable, otherTaxModeTermination.viewed, otherTaxModeTermination.subtitle, otherTaxModeTermination.description, otherTaxModeTermination.regime);
        }

        // Second stage. Every screen receives its argument object in a Bundle under the key
        // "BANNER_OBJECT_KEY". The key string is repeated in each branch, so changing it in one
        // branch affects only that screen.
        if (bannerType instanceof OnlineBannerArgs$Info) {
            // Only Info banners have two screens. useRedesign is final, so this choice holds for
            // the adapter's whole life.
            if (this.useRedesign) {
                // Second stage for the redesigned Info screen. The fragment is created with no
                // constructor arguments, and all banner data reaches it through the Bundle.
                RedesignedInfoBannerScreen.Companion companion = RedesignedInfoBannerScreen.Companion;
                OnlineBannerArgs$Info bannerObject = (OnlineBannerArgs$Info) bannerType;
                companion.getClass();
                RedesignedInfoBannerScreen fragment = new RedesignedInfoBannerScreen();
                // BundleFactory.create builds the arguments Bundle from the single key and value
                // pair holding the argument object.
                Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
                // Arguments are attached before the fragment is returned, so they are already in
                // place when the pager adds the fragment.
                fragment.setArguments(arguments);
                return fragment;
            }
            // Reached when useRedesign is false. It builds the plain Info screen with the same key
            // and the same argument object as the redesigned one.
            InfoBannerScreen.Companion companion = InfoBannerScreen.Companion;
            OnlineBannerArgs$Info bannerObject = (OnlineBannerArgs$Info) bannerType;
            companion.getClass();
            InfoBannerScreen fragment = new InfoBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            // Returning here keeps the plain Info path from falling through to the later checks.
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$Bonus) {
            // Bonus arguments always go to the bonus screen; useRedesign plays no part here.
            BonusBannerScreen.Companion companion = BonusBannerScreen.Companion;
            OnlineBannerArgs$Bonus bannerObject = (OnlineBannerArgs$Bonus) bannerType;
            companion.getClass();
            BonusBannerScreen fragment = new BonusBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$SpecialTaxMode) {
            // Special tax mode arguments go to their own screen under the same shared key.
            SpecialTaxModeBannerScreen.Companion companion = SpecialTaxModeBannerScreen.Companion;
            OnlineBannerArgs$SpecialTaxMode bannerObject = (OnlineBannerArgs$SpecialTaxMode) bannerType;
            companion.getClass();
            SpecialTaxModeBannerScreen fragment = new SpecialTaxModeBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$ClearTax) {
            // ClearTax and NewTax are checked in separate branches, so each reaches its own screen
            // despite their similar values.
            ClearTaxBannerScreen.Companion companion = ClearTaxBannerScreen.Companion;
            OnlineBannerArgs$ClearTax bannerObject = (OnlineBannerArgs$ClearTax) bannerType;
            companion.getClass();
            ClearTaxBannerScreen fragment = new ClearTaxBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$NewTax) {
            NewTaxBannerScreen.Companion companion = NewTaxBannerScreen.companion;
            OnlineBannerArgs$NewTax bannerObject = (OnlineBannerArgs$NewTax) bannerType;
            companion.getClass();
            NewTaxBannerScreen fragment = new NewTaxBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$TaxWithDebt) {
            // The argument for a banner with debt reaches NewTaxWithDebtBannerScreen, not the
            // NewTax screen checked just above.
            NewTaxWithDebtBannerScreen.Companion companion = NewTaxWithDebtBannerScreen.companion;
            OnlineBannerArgs$TaxWithDebt bannerObject = (OnlineBannerArgs$TaxWithDebt) bannerType;
            companion.getClass();
            NewTaxWithDebtBannerScreen fragment = new NewTaxWithDebtBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$Pfr) {
            // Pfr builds its screen directly, with the same Bundle key and arguments step as the
            // other branches.
            OnlineBannerArgs$Pfr bannerObject = (OnlineBannerArgs$Pfr) bannerType;
            PFRBannerScreen fragment = new PFRBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$Doss) {
            DossBannerScreen.Companion companion = DossBannerScreen.Companion;
            OnlineBannerArgs$Doss bannerObject = (OnlineBannerArgs$Doss) bannerType;
            companion.getClass();
            DossBannerScreen fragment = new DossBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$Partner) {
            // Partner is built the same way as Pfr, straight from the argument, with no extra
            // step.
            OnlineBannerArgs$Partner bannerObject = (OnlineBannerArgs$Partner) bannerType;
            PartnerBannerScreen fragment = new PartnerBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$TaxPayerUnregistered) {
            // The unregistered screen is built directly, like Pfr and Partner.
            OnlineBannerArgs$TaxPayerUnregistered bannerObject = (OnlineBannerArgs$TaxPayerUnregistered) bannerType;
            UnregisteredBannerScreen fragment = new UnregisteredBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$TaxPayerUnregistering) {
            // The unregistering argument goes to its own screen, separate from the unregistered
            // one above.
            UnregisteringBannerScreen.Companion companion = UnregisteringBannerScreen.Companion;
            OnlineBannerArgs$TaxPayerUnregistering bannerObject = (OnlineBannerArgs$TaxPayerUnregistering) bannerType;
            companion.getClass();
            UnregisteringBannerScreen fragment = new UnregisteringBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$ImportantFnsMessage) {
            // Important FNS message arguments are shown by the FNS notification screen.
            FNSNotificationBannerScreen.Companion companion = FNSNotificationBannerScreen.Companion;
            OnlineBannerArgs$ImportantFnsMessage bannerObject = (OnlineBannerArgs$ImportantFnsMessage) bannerType;
            companion.getClass();
            FNSNotificationBannerScreen fragment = new FNSNotificationBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$Faq) {
            // Faq arguments go to the Faq screen.
            FaqBannerScreen.Companion companion = FaqBannerScreen.Companion;
            OnlineBannerArgs$Faq bannerObject = (OnlineBannerArgs$Faq) bannerType;
            companion.getClass();
            FaqBannerScreen fragment = new FaqBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$UnpaidInvoice) {
            // The unpaid invoice argument from UnpaidBanner reaches the unpaid screen.
            UnpaidBannerScreen.Companion companion = UnpaidBannerScreen.companion;
            OnlineBannerArgs$UnpaidInvoice bannerObject = (OnlineBannerArgs$UnpaidInvoice) bannerType;
            companion.getClass();
            UnpaidBannerScreen fragment = new UnpaidBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$PaidAcquirerInvoice) {
            // Paid acquirer invoice arguments go to the paid acquirer screen.
            PaidAcquirerBannerScreen.Companion companion = PaidAcquirerBannerScreen.companion;
            OnlineBannerArgs$PaidAcquirerInvoice bannerObject = (OnlineBannerArgs$PaidAcquirerInvoice) bannerType;
            companion.getClass();
            PaidAcquirerBannerScreen fragment = new PaidAcquirerBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$Complaint) {
            // Complaint arguments go to the complaint screen, built directly like Pfr.
            OnlineBannerArgs$Complaint bannerObject = (OnlineBannerArgs$Complaint) bannerType;
            ComplaintBannerScreen fragment = new ComplaintBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$NewDesign) {
            // NewDesign arguments always hold a non-null interaction, since the first stage throws
            // otherwise.
            NewDesignBannerScreen.Companion companion = NewDesignBannerScreen.Companion;
            OnlineBannerArgs$NewDesign bannerObject = (OnlineBannerArgs$NewDesign) bannerType;
            companion.getClass();
            NewDesignBannerScreen fragment = new NewDesignBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OnlineBannerArgs$OtherTaxModeTermination) {
            // OtherTaxModeTermination arguments carry no interaction, as the first stage builds
            // them without one.
            OtherTaxModeTerminationBannerScreen.Companion companion = OtherTaxModeTerminationBannerScreen.companion;
            OnlineBannerArgs$OtherTaxModeTermination bannerObject = (OnlineBannerArgs$OtherTaxModeTermination) bannerType;
            companion.getClass();
            OtherTaxModeTerminationBannerScreen fragment = new OtherTaxModeTerminationBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else if (bannerType instanceof OfflineBannerArgs) {
            OfflineBannerScreen.Companion companion = OfflineBannerScreen.companion;
            OfflineBannerArgs bannerObject = (OfflineBannerArgs) bannerType;
            companion.getClass();
            OfflineBannerScreen fragment = new OfflineBannerScreen();
            Bundle arguments = BundleFactory.create(new Pair("BANNER_OBJECT_KEY", bannerObject));
            fragment.setArguments(arguments);
            return fragment;
        } else {
            // Each online argument type built in the first stage has a branch above, so this
            // throws only if a new argument type is added there without a matching screen here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
