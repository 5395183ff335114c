/*
 * Keeps the registration flow's values (a descriptor, an oktmo value, selfie and passport photo
 * names, and a similarity score) in the private "selfemployed" SharedPreferences file. Each getter
 * reopens that same file and returns null when its key is absent. Each saver writes one key and
 * calls commit, which writes to disk synchronously on the calling thread. clearRegistrationData
 * removes all five keys in one editor, so they disappear together and every getter then returns
 * null. The methods share only the preferences file, so they need no call order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RegistrationPrefsStorage implements LocalStorage {

    public final Context context;

    public RegistrationPrefsStorage(Context context) {
        this.context = context;
    }

    @Override // unnamed.LocalStorage
    public final Unit clearRegistrationData() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("selfemployed", 0);
        // Throws NullPointerException if the platform returns null, so the editor below is never
        // taken from a null object.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.remove("registration_oktmo");
        editorEdit.remove("SIMILARITY");
        editorEdit.remove("registration_selfie_name");
        editorEdit.remove("registration_passport_photo_name");
        editorEdit.remove("registration_descriptor");
        // All five removals land in a single commit; the boolean that commit returns is ignored.
        editorEdit.commit();
        return Unit.INSTANCE;
    }

    @Override // unnamed.LocalStorage
    public final String getPassportPhotoName() {
        return this.context.getSharedPreferences("selfemployed", 0).getString("registration_passport_photo_name", null);
    }

    @Override // unnamed.LocalStorage
    public final String getRegistrationDescriptor() {
        return this.context.getSharedPreferences("selfemployed", 0).getString("registration_descriptor", null);
    }

    @Override // unnamed.LocalStorage
    public final String getRegistrationOktmo() {
        return this.context.getSharedPreferences("selfemployed", 0).getString("registration_oktmo", null);
    }

    @Override // unnamed.LocalStorage
    public final Double getSimilarity() {
        // A missing key reads as -1.0f, which the check below turns into null.
        Float boxed = Float.valueOf(this.context.getSharedPreferences("selfemployed", 0).getFloat("SIMILARITY", -1.0f));
        // Any value not strictly above zero becomes null, including the -1 default, 0 and NaN (NaN
        // > 0 is false); a stored 0.85f comes back as a Double close to 0.85.
        if (!(boxed.floatValue() > 0.0f)) {
            boxed = null;
        }
        if (boxed != null) {
            return Double.valueOf(boxed.floatValue());
        }
        return null;
    }

    @Override // unnamed.LocalStorage
    public final String getSelfieName() {
        return this.context.getSharedPreferences("selfemployed", 0).getString("registration_selfie_name", null);
    }

    @Override // unnamed.LocalStorage
    public final Unit saveRegistrationDescriptor(String descriptor) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("selfemployed", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        // Unlike the other savers, descriptor is not null-checked; passing null to putString
        // removes the key, so a later read returns null.
        editorEdit.putString("registration_descriptor", descriptor);
        editorEdit.commit();
        return Unit.INSTANCE;
    }

    @Override // unnamed.LocalStorage
    public final Unit saveSelfieName(String name) {
        // Throws NullPointerException before anything is written if name is null.
        Intrinsics.checkNotNullParameter(name, "name");
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("selfemployed", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.putString("registration_selfie_name", name);
        editorEdit.commit();
        return Unit.INSTANCE;
    }

    @Override // unnamed.LocalStorage
    public final Unit savePassportPhotoName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("selfemployed", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.putString("registration_passport_photo_name", name);
        editorEdit.commit();
        return Unit.INSTANCE;
    }

    @Override // unnamed.LocalStorage
    public final Unit saveSimilarity(double similarity) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("selfemployed", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        // SharedPreferences has no double type, so the value is narrowed to float; 0.1 is read
        // back by getSimilarity as 0.10000000149011612.
        editorEdit.putFloat("SIMILARITY", (float) similarity);
        editorEdit.commit();
        return Unit.INSTANCE;
    }
}
