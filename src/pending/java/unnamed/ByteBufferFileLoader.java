/*
 * Glide model loader that turns a File into a ByteBuffer. buildLoadData keys the load on the file
 * and supplies a fetcher that reads it through ByteBufferUtil.fromFile. The fetcher passes the
 * buffer or the IOException to Glide's callback and reports the data as local. cleanup and cancel
 * do nothing, so a started read is not interrupted. The nested factory returns a new loader on
 * each build call.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileLoader
  implements ModelLoader {
  @Override
  public final boolean handles(Object paramObject) {
    // Any model is accepted here, but buildLoadData casts it to File, so only File models may
    // reach this loader.
    return true;
  }
  
  @Override
  public final ModelLoader.LoadData buildLoadData(Object paramObject, int paramInt1, int paramInt2, Options paramOptions) {
    File file = (File)paramObject;
    return new ModelLoader.LoadData(new ObjectKey(file), new ByteBufferFetcher(file));
  }
  
  public static final class ByteBufferFetcher implements DataFetcher<ByteBuffer> {
    public final File file;
    
    public ByteBufferFetcher(File param1File) {
      this.file = param1File;
    }
    
    @Override
    public final Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
    
    @Override
    public final void cleanup() {}
    
    @Override
    public final void cancel() {}
    
    @Override
    public final DataSource getDataSource() {
      return DataSource.LOCAL;
    }
    
    @Override
    public final void loadData(Priority param1Priority, DataFetcher.DataCallback<? super ByteBuffer> param1DataCallback) {
      try {
        ByteBuffer byteBuffer = ByteBufferUtil.fromFile(this.file);
        param1DataCallback.onDataReady(byteBuffer);
      } catch (IOException iOException) {
        // Level 3 is Log.DEBUG: the failure is logged only when debug logging is enabled for this
        // tag, yet it is always passed to the callback.
        if (Log.isLoggable("ByteBufferFileLoader", 3))
          Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", iOException); 
        param1DataCallback.onLoadFailed(iOException);
      } 
    }
  }
  
  public static final class ByteBufferFileLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
    @Override
    public final ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory param1MultiModelLoaderFactory) {
      return new ByteBufferFileLoader();
    }
  }
}
