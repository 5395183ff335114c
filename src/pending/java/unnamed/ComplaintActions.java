/*
 * Implements one Kotlin function whose behaviour is chosen by an integer action code fixed at
 * construction, all sharing one ComplaintPM. Some codes turn an upstream Observable of UI events
 * into a pipeline and return it. The others handle one value, read or write the model's state
 * holders, and mostly return Unit. Pipelines hand each event on to new ComplaintActions built with
 * other codes: 0 appends attachments through 5, 4 throttles and then stores a download request
 * through 13, 9 switch-maps to the file load in 11, and 16 routes picker requests to 7.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import android.net.Uri;

import com.cyrabex.samoz.samozan.data.server.response.ComplaintWorkflowStatusResponse;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintPM;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ComplaintActions implements Function1 {
    /**
     * Picks the branch of invoke; any code other than 0 to 16 runs the default branch.
     */
    public final int action;
    /**
     * Shared model whose state every branch reads or updates; the instances built inside invoke
     * reuse it.
     */
    public final ComplaintPM model;

    public ComplaintActions(ComplaintPM complaintPM, int i) {
        this.action = i;
        this.model = complaintPM;
    }

    @Override
    public final Object invoke(Object obj) {
        // Pipeline codes cast obj to Observable, and value codes cast it to the type they expect,
        // so each code must only be given the input its branch casts to.
        switch (action) {
            case 0: {
                Observable upstream = (Observable) obj;
                Intrinsics.checkNotNullParameter(upstream, "$this$action");
                Observable filtered = new ObservableFilter<>(upstream, new CallbackDelegate(15, new ComplaintHandlers(this.model, 7)));
                return filtered.doOnNext(new DispatchConsumer(19, new ComplaintActions(this.model, 5)));
            }
            case 1: {
                Observable upstream = (Observable) obj;
                Intrinsics.checkNotNullParameter(upstream, "$this$action");
                // Only events for which code 14 reports an Online connection pass the filter. Each
                // one is switched to a Single, and a newer event disposes the previous Single that
                // is still pending.
                Observable switched = new ObservableSwitchMapSingle<>(new ObservableFilter<>(upstream, new TypedCallback(4, new ComplaintActions(this.model, 14))), new TypedCallback(5, new ComplaintHandlers(this.model, 15)));
                // Errors go to a handler through doOnError, and results are handed to the model.
                return switched.doOnError(new DelegatingConsumer(28, new ComplaintHandlers(this.model, 16))).doOnNext(new DispatchConsumer(25, this.model));
            }
            case 2: {
                Observable upstream = (Observable) obj;
                Intrinsics.checkNotNullParameter(upstream, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // throttleFirst passes the first event and drops any that follow within 300 ms, so
                // a quick double tap acts once.
                return upstream.throttleFirst(300L, unit).doOnNext(new DelegatingConsumer(26, new ComplaintHandlers(this.model, 10)));
            }
            case 3: {
                me.soldavio.rxpm.a<Boolean> expanded = this.model.isExpanded;
                // Writes the negation of the current expanded value, so each call flips it.
                PresentationModel.A(expanded, !expanded.b().booleanValue());
                return Unit.INSTANCE;
            }
            case 4: {
                Observable upstream = (Observable) obj;
                Intrinsics.checkNotNullParameter(upstream, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                return upstream.throttleFirst(300L, unit).doOnNext(new DispatchConsumer(24, new ComplaintActions(this.model, 13)));
            }
            case 5: {
                AttachmentList.Item attachment = (AttachmentList.Item) obj;
                me.soldavio.rxpm.a<List<AttachmentList.Item>> attachments = this.model.attachments;
                // Builds an ArrayList from the current attachments, appends the new item and
                // writes the list back.
                ArrayList updated = ArrayConverter.toArrayList(attachments.b());
                Intrinsics.checkNotNull(attachment);
                updated.add(attachment);
                PresentationModel.A(attachments, updated);
                return Unit.INSTANCE;
            }
            case 6: {
                CharSequence charSequence = (CharSequence) obj;
                // charsLeft counts the untrimmed text while commentText stores the trimmed one:
                // typing "ab " gives 4096 - 3 = 4093 left and stores "ab".
                PresentationModel.A(this.model.charsLeft, 4096 - charSequence.length());
                PresentationModel.A(this.model.commentText, StringsKt.trim(charSequence.toString()).toString());
                return Unit.INSTANCE;
            }
            case 7: {
                // A false value does nothing.
                if (((Boolean) obj).booleanValue()) {
                    // The limit is compared with ==, so four attachments open the picker and
                    // exactly five show the limit message.
                    if (this.model.attachments.b().size() == 5) {
                        String message = this.model.resources.getString(com.gnivts.selfemployed.R.string.attachments_limit_error);
                        this.model.showMessage(new NavCommand.TextWithFlag(message, false));
                    } else {
                        PresentationModel.y(this.model.pickFile, Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ResourceProvider2 resources = this.model.resources;
                File file = (File) obj;
                // A file that does not exist is ignored without any message.
                if (file.exists()) {
                    // Files over 4 MB are refused, as ComplaintPM refuses them.
                    if (file.length() > 4L * 1024 * 1024) {
                        String message = resources.getString(com.gnivts.selfemployed.R.string.complaint_file_too_big);
                        this.model.showError(message);
                        return Unit.INSTANCE;
                    }
                    // The size is checked before the type, so a file that is too big and of an
                    // unsupported type reports only the size error.
                    if (!FileTypes.isSupported(file)) {
                        String message = resources.getString(com.gnivts.selfemployed.R.string.complaint_file_extension_not_supported);
                        this.model.showError(message);
                        return Unit.INSTANCE;
                    }
                    // A file that passes both checks is pushed as an item with its Uri and path
                    // into attachmentAdded, not added to the list here.
                    Consumer consumer = this.model.attachmentAdded.i();
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    Uri uriFromFile = Uri.fromFile(file);
                    consumer.accept(new AttachmentList.Item(uriFromFile, path));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Observable upstream = (Observable) obj;
                Intrinsics.checkNotNullParameter(upstream, "$this$action");
                // Each event switches to the load built by code 11, and a newer event drops a load
                // that is still pending.
                return new ObservableSwitchMapSingle<>(upstream, new CallbackDelegate(17, new ComplaintActions(this.model, 11)));
            }
            case 10: {
                ComplaintData complaintData = (ComplaintData) obj;
                // Both flags are derived from the same status, so at most one of them is true for
                // any complaint.
                PresentationModel.A(this.model.isOpen, complaintData.status == ComplaintWorkflowStatusResponse.OPEN);
                PresentationModel.A(this.model.needsClarification, complaintData.status == ComplaintWorkflowStatusResponse.CLARIFICATION);
                PresentationModel.A(this.model.complaint, complaintData);
                PresentationModel.A(this.model.complaintItems, complaintData.items);
                return Unit.INSTANCE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                Pair request = this.model.downloadRequest.c();
                if (request != null) {
                    // The file is loaded for this complaint's id with the stored request's two
                    // parts. On success it is opened through code 15, and the model's
                    // requestTransformer wraps the load.
                    return this.model.repository.loadFile((String) request.getFirst(), this.model.complaintId, (String) request.getSecond()).doOnSuccess(new DispatchConsumer(26, new ComplaintActions(this.model, 15))).compose(this.model.requestTransformer);
                }
                return null;
            }
            case 12: {
                if (((Boolean) obj).booleanValue()) {
                    PresentationModel.z(Unit.INSTANCE, this.model.closeScreen);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Pair<? extends Uri, String> pair = (Pair) obj;
                // The request is stored before startDownload fires, so whatever reacts to
                // startDownload reads the new pair.
                PresentationModel.A(this.model.downloadRequest, pair);
                PresentationModel.y(this.model.startDownload, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Serves as the filter in code 1: any connection state other than
                // ConnectionState.Online blocks the request.
                return Boolean.valueOf(this.model.connectionState.b() instanceof ConnectionState.Online);
            }
            case 15: {
                File file = (File) obj;
                Intrinsics.checkNotNull(file);
                this.model.showMessage(new NavCommand.FileOpened(file));
                return Unit.INSTANCE;
            }
            case 16: {
                Observable upstream = (Observable) obj;
                Intrinsics.checkNotNullParameter(upstream, "$this$action");
                // Passes each value through unchanged, calling code 7 on it as a side effect.
                return upstream.doOnNext(new DispatchConsumer(21, new ComplaintActions(this.model, 7)));
            }
            default: {
                Observable upstream = (Observable) obj;
                Intrinsics.checkNotNullParameter(upstream, "$this$action");
                // Filters the events, maps each one, then passes the result to a model handler.
                Observable mapped = new ObservableMap<>(new ObservableFilter<>(upstream, new TypedCallback(1, new ComplaintHandlers(this.model, 4))), new TypedCallback(2, new ModuleDispatcher(8)));
                return mapped.doOnNext(new DelegatingConsumer(22, new ComplaintHandlers(this.model, 5)));
            }
        }
    }
}
