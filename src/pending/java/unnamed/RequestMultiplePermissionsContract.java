/*
 * Activity-result contract for requesting several permissions. createIntent packs the permission
 * array under the request-permissions action. getSynchronousResult skips the launch when there is
 * nothing to ask or everything is already granted. parseResult turns the returned permission and
 * grant arrays into a permission-to-granted map, giving an empty map when the result is cancelled
 * or incomplete.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RequestMultiplePermissionsContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request resolves at once to an empty map without launching anything.
        if (input.length == 0) {
            return new SynchronousResult(kotlin.collections.MapsKt.emptyMap());
        }
        for (String permission : input) {
            // 0 is PERMISSION_GRANTED; one missing grant returns null, meaning no synchronous
            // result, so the request must be launched.
            if (ContextPermissions.checkSelfPermission(context, permission) != 0) {
                return null;
            }
        }
        int capacity = MapSizing.mapCapacity(input.length);
        // The map starts at no fewer than 16 slots: if mapCapacity yields 4, the floor raises it
        // to 16.
        if (capacity < 16) {
            capacity = 16;
        }
        // LinkedHashMap keeps the input order, and a permission listed twice ends up as one key.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (String permission : input) {
            Pair pair = new Pair(permission, Boolean.TRUE);
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return new SynchronousResult(linkedHashMap);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, such as a cancelled request, yields an empty
        // map.
        if (resultCode != -1) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        if (intent == null) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            // 0 maps to true, anything else to false.
            arrayList.add(Boolean.valueOf(grantResult == 0));
        }
        ArrayList permissions = ArrayExtensionsKt.filterNotNull(stringArrayExtra);
        Iterator permissionIterator = permissions.iterator();
        Iterator grantIterator = arrayList.iterator();
        ArrayList arrayList2 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissions, 10), CollectionsKt.collectionSizeOrDefault(arrayList, 10)));
        // Pairs entries in order and stops at the shorter list: [CAMERA, RECORD_AUDIO] with [0,
        // -1] gives {CAMERA=true, RECORD_AUDIO=false}.
        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
            arrayList2.add(new Pair(permissionIterator.next(), grantIterator.next()));
        }
        // toMap keeps the last value when a permission repeats.
        return kotlin.collections.MapsKt.toMap(arrayList2);
    }
}
