/*
 * Declares a data source with three methods, each returning an RxJava Single: one typed as a list
 * of BankInfo and two raw.
 */
package unnamed;
import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleCreate;

import java.util.List;

public interface SingleDataSource {

    io.reactivex.Single<List<BankInfo>> getItems();

    Single loadData(long rowsOnPage, String primaryLastUrl);

    Single loadDataWithKey(String key, long rows, String res);
}
