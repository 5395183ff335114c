/*
 * Runs the callbacks of the new-ticket screen as one Function1 whose index picks the action, and
 * every branch works on the same NewTicketActivity. Index 0 fills a MaterialAlertDialogBuilder
 * with the fill-the-fields warning, and its OK button is another instance with index 3, which
 * reaches the default branch and focuses the message field. Index 1 takes a picked File, checks
 * its size and type, and appends it to activity.files and the file list. Index 2 turns those files
 * and the form fields into multipart parts and enqueues the send request.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.cyrabex.samoz.samozan.utils.FileUtils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cyrabex.samoz.samozan.view.main.settings.notifications.FilesNewAdapter;
import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.Regex;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.gnivts.selfemployed.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TicketDialogHandler implements Function1 {
   /**
    * Chooses the branch in invoke: 0, 1 and 2 have their own cases, while 3 and any other value go
    * to the default branch.
    */
   public final int index;
   /**
    * Shared by all branches; case 1 adds to its files list and case 2 reads that list, so the
    * files added before sending are the ones uploaded.
    */
   public final NewTicketActivity activity;

   public TicketDialogHandler(NewTicketActivity activity, int i) {
      this.index = i;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      int index = this.index;
      NewTicketActivity activity = this.activity;
      switch (index) {
         case 0: {
            // p1 must be a MaterialAlertDialogBuilder here; any other type throws
            // ClassCastException before the dialog is configured.
            MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder)p1;
            Intrinsics.checkNotNullParameter(builder, "$this$buildDialog");
            builder.setTitle(com.gnivts.selfemployed.R.string.fill_fileds);
            builder.setMessage(com.gnivts.selfemployed.R.string.fill_text_of_request_and_repeat_operation_message);
            // Index 3 has no case of its own, so pressing OK runs the default branch and moves
            // focus to the message field.
            DialogFactory.positiveButton(builder, com.gnivts.selfemployed.R.string.ok_text, new TicketDialogHandler(activity, 3));
            // Back presses and outside taps do not close it, which leaves the OK button as the
            // user's way out.
            builder.setCancelable(false);
            return Unit.INSTANCE;
         }
         case 1: {
            // This is the activity's own list, not a copy, so adding to it changes the state that
            // case 2 later uploads.
            ArrayList<FilesNewAdapter.ChatFile> fileList1 = activity.files;
            File file = (File)p1;
            Unit result;
            // A file that does not exist is ignored: no dialog is shown and nothing is added.
            if (!file.exists()) {
               result = Unit.INSTANCE;
            } else {
               long length = file.length();
               // The limit is 4L * 1024 * 1024 = 4,194,304 bytes, computed in long arithmetic; the
               // test is strictly greater, so a file of exactly that size passes.
               long kilobyte = 1024;
               // Files larger than 4 MB are rejected
               if (length > 4L * kilobyte * kilobyte) {
                  // KoinModuleLambda's fallback case: the file-too-big message.
                  activity.setDialog(DialogFactory.create(activity, it -> {
                     it.setMessage(R.string.complaint_file_too_big);
                     // The OK button's handler only returns Unit and does nothing else.
                     DialogFactory.positiveButton(it, R.string.ok_text, d -> Unit.INSTANCE);
                     it.setCancelable(false);
                     return Unit.INSTANCE;
                  }));
                  // setDialog comes first, so getDialog returns the dialog just built and show
                  // displays it.
                  activity.getDialog().show();
                  result = Unit.INSTANCE;
               } else if (!FileUtils.isFileAcceptable(file)) {
                  // The type check runs only after the size check, so an oversized file of an
                  // unsupported type shows only the size message.
                  activity.setDialog(DialogFactory.create(activity, buildDialog -> {
                     // ActionDispatcher3's case 23.
                     Intrinsics.checkNotNullParameter(buildDialog, "$this$buildDialog");
                     buildDialog.setMessage(R.string.complaint_file_extension_not_supported);
                     DialogFactory.positiveButton(buildDialog, R.string.ok_text, d -> Unit.INSTANCE);
                     buildDialog.setCancelable(false);
                     return Unit.INSTANCE;
                  }));
                  activity.getDialog().show();
                  result = Unit.INSTANCE;
               } else {
                  String path = file.getPath();
                  Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                  // Duplicates are not checked, so picking the same file twice adds two entries
                  // and uploads it twice.
                  fileList1.add(new FilesNewAdapter.ChatFile(path));
                  // Each addition builds a new adapter over the same list instead of updating the
                  // old one, so the whole list is redrawn.
                  activity.getBinding().filesList.setAdapter(new FilesNewAdapter(fileList1, activity));
                  result = Unit.INSTANCE;
               }
            }
            return result;
         }
         case 2: {
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)p1;
            // The dialog is only checked for null and is not used otherwise.
            Intrinsics.checkNotNullParameter(dialog, "<unused var>");
            // The loading indicator is shown before any part is built, so it is already visible if
            // building a part throws.
            activity.showLoadingDialog();
            ArrayList<MultipartBody.Part> parts = new ArrayList<>();
            Iterator<FilesNewAdapter.ChatFile> iterator = activity.files.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
               Object next = iterator.next();
               Intrinsics.checkNotNullExpressionValue(next, "next(...)");
               FilesNewAdapter.ChatFile chatFile = (FilesNewAdapter.ChatFile)next;
               File ticketFile = null;

               try {
                  String name = chatFile.getName();
                  ticketFile = new File(name);
               } catch (Throwable ignored) {
               }

               // If the try block failed, ticketFile is still null and this check throws, which
               // stops the send for every file while the loading dialog stays shown.
               Intrinsics.checkNotNull(ticketFile);
               MediaType mediaType = MediaType.parse("");
               RequestBody body = RequestBody.create(ticketFile, mediaType);
               // Each file becomes its own part under the same field name files, with the file's
               // base name as the filename.
               parts.add(MultipartBody.Part.createFormData("files", ticketFile.getName(), body));
            }

            // String.valueOf turns a null getText() into the text null instead of throwing.
            String message = String.valueOf(activity.getBinding().messageText.getText());
            MultipartBody.Part messagePart = MultipartBody.Part.createFormData("message", "", RequestBody.create(message, MediaType.parse("")));
            // The value is manufacturer, model and Android release joined by single spaces.
            MultipartBody.Part modelPart = MultipartBody.Part
                  .createFormData("mobileModel", "",
                  RequestBody.create(Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE,
                  MediaType.parse("")));
            String appVersion;

            try {
               PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
               // The version name is followed by the version code in parentheses; for example,
               // name 2.1 with code 45 gives 2.1 (45).
               appVersion = packageInfo.versionName + " (" + packageInfo.versionCode + ")";
            } catch (PackageManager.NameNotFoundException exception) {
               exception.printStackTrace();
               appVersion = "und";
            }

            MultipartBody.Part appPart = MultipartBody.Part.createFormData("mobileApp", "", RequestBody.create(appVersion, MediaType.parse("")));
            MultipartBody.Part osPart = MultipartBody.Part
                  .createFormData("mobileOs", "", RequestBody.create(ViewInsetsHelper.concat("Android ", Build.VERSION.RELEASE), MediaType.parse("")));
            MultipartBody.Part titlePart = MultipartBody.Part
                  .createFormData("title", "", RequestBody.create(String.valueOf(activity.getBinding().titleText.getText()), MediaType.parse("")));
            // The parts are passed in the order sendNewTicket takes them, which is not the order
            // they were built in, and the result goes to a NewTicketCallback bound to the same
            // activity.
            activity.getRepository().sendNewTicket(parts, modelPart, appPart, osPart, titlePart, messagePart).enqueue(new NewTicketCallback(activity));
            return Unit.INSTANCE;
         }
         default: {
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)p1;
            Intrinsics.checkNotNullParameter(dialog, "<unused var>");
            // Reached for index 3, the OK button from case 0, and for any other index without a
            // case; it puts the cursor in the message field.
            activity.getBinding().messageText.requestFocus();
            return Unit.INSTANCE;
         }
      }
   }
}
