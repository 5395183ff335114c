/*
 * Packs several unrelated single-method callbacks into one class, where each overridden method
 * branches on the kind given to the constructor. The companion holds static helpers. They forward
 * arguments to API calls, nulling some according to a bit mask; build strings; cast values;
 * inflate views; and return bitmap configs.
 */
package unnamed

import android.database.Cursor
import android.graphics.Bitmap
import android.telephony.CellSignalStrengthNr
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.RedesignedOperationListScreen
import com.google.android.datatransport.Priority
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.datatransport.TransportRegistrar
import java.security.cert.PKIXRevocationChecker
import java.util.ArrayList
import org.conscrypt.OpenSSLProvider

class MultiCallbackAdapter(val kind: Int) : TabLayoutMediator.TabConfigurationStrategy, hz, vz, S60.a, TextInputLayout.e, Ih0.g, Gk {
  /**
   * Kind 12 yields an empty list and kind 16 yields null. Every other kind treats the argument as
   * a Cursor.
   */
  override fun apply(o: Any?): Any? {
    when (kind) {
      12 -> return emptyList<Any?>()

      16 -> return null

      else -> {
        // Читает строки курсора в список контекстов транспорта.
        val cursor = o as Cursor
        val list = ArrayList<I9>()
        while (cursor.moveToNext()) {
          // Columns are read by position 1, 2 and 3, so the query's column order matters and
          // column 0 is ignored. A null backend name aborts the whole read with a
          // NullPointerException.
          val backendName = cursor.getString(1) ?: throw NullPointerException("Null backendName")
          val priority: Priority = C00.b(cursor.getInt(2))
          val extrasString = cursor.getString(3)
          // Extras are kept as Base64 text. Null stays null, and text that is not valid Base64
          // makes decode throw IllegalArgumentException.
          val extras = if (extrasString == null) null else Base64.decode(extrasString, Base64.DEFAULT)
          list.add(I9(backendName, extras, priority))
        }
        return list
      }
    }
  }

  /**
   * Kinds 23 and 24 each forward the transition to a different listener method. Every other kind
   * calls f with no arguments.
   */
  override fun b(listener: Ih0.f, transition: Ih0, isReverse: Boolean) {
    when (kind) {
      23 -> listener.d(transition)

      24 -> listener.h(transition)

      else -> listener.f()
    }
  }

  /**
   * Kind 26 routes the container to TransportRegistrar.c, and any other kind to
   * TransportRegistrar.a.
   */
  override fun c(container: Z50): Any {
    return when (kind) {
      26 -> TransportRegistrar.c(container)

      else -> TransportRegistrar.a(container)
    }
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    // Вкладки не настраиваются, затрагивается только companion экрана.
    when (kind) {
      9 -> OperationListScreen

      else -> RedesignedOperationListScreen
    }
  }

  companion object {
    /**
     * Each mask bit replaces one argument with null: 1 for first, 2 for second, 4 for list, 8 for
     * list1. For example, mask 5 sends first and list as null, and second and list1 as given.
     */
    @JvmStatic
    public suspend fun a(
      api: ListPageApi,
      first: Int?,
      second: Int?,
      list: List<*>?,
      list1: List<*>?,
      mask: Int
    ): Any? = api.load(
      if ((mask and 1) != 0) null else first,
      if ((mask and 2) != 0) null else second,
      if ((mask and 4) != 0) null else list,
      if ((mask and 8) != 0) null else list1
    )

    @JvmStatic
    public fun d(list: ArrayList<Chunk>, chunk: Chunk): Chunk {
      list.add(chunk)
      return Chunk()
    }

    @JvmStatic
    public fun e(): Bitmap.Config = Bitmap.Config.HARDWARE

    @JvmStatic
    public fun g(group: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(group.context).inflate(layoutId, root, attachToRoot)

    @JvmStatic
    public fun h(value: Any?): AutofillManager = value as AutofillManager

    @JvmStatic
    public fun i(): Class<*> = CellSignalStrengthNr::class.java

    /**
     * Prefix comes first, then the number, so j(5, "id") gives "id5".
     */
    @JvmStatic
    public fun j(number: Int, prefix: String): String = StringBuilder(prefix).append(number).toString()

    /**
     * The class is appended through its string form, and a null type appends the text "null".
     */
    @JvmStatic
    public fun k(source: String, type: Class<*>?): String = StringBuilder(source).append(type).toString()

    @JvmStatic
    public fun l(value: Any?): PKIXRevocationChecker = value as PKIXRevocationChecker

    @JvmStatic
    public fun m(builder: StringBuilder, first: String, second: String, provider: OpenSSLProvider, key: String) {
      builder.append(first)
      builder.append(second)
      provider.put(key, builder.toString())
    }

    @JvmStatic
    public fun n(): Bitmap.Config = Bitmap.Config.RGBA_F16

    @JvmStatic
    public suspend fun o(api: ByteRequestClient, path: String, body: ByteArray?, mask: Int): Any? =
        api.send(path, StringTransforms.transform(path), if ((mask and 4) != 0) ByteArray(0) else body)

    @JvmStatic
    public suspend fun p(api: ByteRequestClient, path: String, body: ByteArray): Any? =
        api.sendBody(path, StringTransforms.transform(path), body)
  }
}
