/*
 * Forwards calls from several callback interfaces to one stored delegate, choosing by kind what
 * type the delegate is cast to and which of its methods runs. The mapping and filtering methods
 * check their argument is not null, call the delegate's invoke and cast the result.
 * attachCompleter either posts work to an executor with the completer or stores the completer on
 * the delegate. onImageAvailable pulls an image from the reader and hands it on or reports a
 * failure. The kind and delegate pair must agree, since nothing checks them together until a cast
 * runs.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import androidx.core.util.Preconditions;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

// One class for many small callbacks; kind selects what the delegate is and how it is called.
public final class DelegatingCallback
  implements io.reactivex.functions.Function, Predicate, CallbackToFutureAdapter.Resolver, ValueSupplier, CameraImageProxy.ImageAvailableListener
{
  /**
   * Selects the branch in every switch below; the explicit cases use values from 0 to 28 with
   * gaps, and get ignores it entirely.
   */
  public final int kind;
  /**
   * Its runtime type must match the cast in the branch chosen by kind, otherwise the first call
   * fails with ClassCastException rather than construction.
   */
  public final Object delegate;
  
  /**
   * Stores both values without validation, so a mismatched pair is only found when a method first
   * casts delegate.
   */
  public DelegatingCallback(int paramInt, Object paramObject)
  {
    this.kind = paramInt;
    this.delegate = paramObject;
  }
  
  /**
   * Each branch checks the argument, calls the delegate's invoke and casts the result, so a mapper
   * returning another type fails at that cast.
   */
  @Override
  public Object apply(Object paramObject)
  {
    // Any kind without its own case, including unlisted ones, falls to the FilterFunction branch.
    switch (this.kind)
    {
    case 0: 
      {
        ValueMapper mapper = (ValueMapper)this.delegate;
        // Rejects a null argument with an exception before the mapper is reached; every branch
        // below does the same.
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (Boolean)mapper.invoke(paramObject);
      }
    case 1: 
      {
        ValueMapper mapper = (ValueMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (Boolean)mapper.invoke(paramObject);
      }
    case 2: 
      {
        ValueMapper mapper = (ValueMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (Boolean)mapper.invoke(paramObject);
      }
    case 3: 
      {
        ValueMapper mapper = (ValueMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (Boolean)mapper.invoke(paramObject);
      }
    case 4: 
      {
        TripleMapper mapper = (TripleMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (Triple)mapper.invoke(paramObject);
      }
    case 5: 
      {
        StateMapper mapper = (StateMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (NavCommand.MessageShown)mapper.invoke(paramObject);
      }
    case 6: 
      {
        ValueMapper mapper = (ValueMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (NavCommand.ResultCommand)mapper.invoke(paramObject);
      }
    case 7: 
      {
        ValueMapper mapper = (ValueMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (ItemState)mapper.invoke(paramObject);
      }
    case 8: 
      {
        ValueMapper mapper = (ValueMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (UiEvent)mapper.invoke(paramObject);
      }
    case 9: 
      {
        ValueMapper mapper = (ValueMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (NavCommand.TipShown)mapper.invoke(paramObject);
      }
    case 10: 
      {
        ResultMapper mapper = (ResultMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (ScreenState)mapper.invoke(paramObject);
      }
    case 11: 
      {
        EventMapper mapper = (EventMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (UiEvent)mapper.invoke(paramObject);
      }
    case 12: 
      {
        ResultMapper mapper = (ResultMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (UiEvent)mapper.invoke(paramObject);
      }
    // Kind 13 has no case here, so apply with kind 13 takes the default branch and casts delegate
    // to FilterFunction.
    case 14: 
      {
        ResultMapper mapper = (ResultMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (ReservationStatusInfo)mapper.invoke(paramObject);
      }
    case 15: 
      {
        ResultMapper mapper = (ResultMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (ReservationStatusInfo)mapper.invoke(paramObject);
      }
    case 16: 
      {
        ResultMapper mapper = (ResultMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (RelatedEntitiesInfo)mapper.invoke(paramObject);
      }
    case 17: 
      {
        ResultMapper mapper = (ResultMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (RelatedEntitiesInfo)mapper.invoke(paramObject);
      }
    case 27: 
      {
        FilterFunction filter = (FilterFunction)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (Boolean)filter.invoke(paramObject);
      }
    case 28: 
      {
        ListMapper mapper = (ListMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (List)mapper.invoke(paramObject);
      }
    default: 
      {
        FilterFunction filter = (FilterFunction)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (Boolean)filter.invoke(paramObject);
      }
    }
  }
  
  /**
   * The returned string is only the debug tag of the future built by CallbackToFutureAdapter; the
   * completer is finished later by the posted task or by the holder it is stored in.
   */
  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer paramA)
  {
    // Only kinds 18, 19 and 21 have their own cases; every other kind, including 20, treats
    // delegate as a CaptureSession.
    switch (this.kind)
    {
    case 18: 
      {
        CameraCaptureSessionImpl session = (CameraCaptureSessionImpl)this.delegate;
        // The tag is returned before the posted task runs, so the future is still pending when
        // this method exits.
        session.executor.execute(new DispatchRunnable(1, session, paramA));
        return "updateSessionConfigAsync";
      }
    case 19: 
      {
        Camera2CameraImpl camera = (Camera2CameraImpl)this.delegate;
        try
        {
          // If the executor rejects the task, the completer is failed right away rather than left
          // pending forever.
          camera.c.execute(new DispatchRunnable(4, camera, paramA));
        }
        catch (RejectedExecutionException e)
        {
          paramA.setException(new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
        }
        return "isMeteringRepeatingAttached";
      }
    // The completer is only stored here; finishing it is left to whatever later reads the
    // WaitForResult field.
    case 21: 
      ((CapturePipeline.WaitForResult)this.delegate).completer = paramA;
      return "waitFor3AResult";
    default: 
      {
        CaptureSession session = (CaptureSession)this.delegate;
        // Attaching the release completer happens under the session lock, and only one may be
        // attached, so a second release request fails the state check.
        synchronized (session.a)
        {
          // A second call while k is set throws IllegalStateException and leaves the first
          // completer in place.
          Preconditions.checkState(session.k == null, "Release completer expected to be null");
          session.k = paramA;
          return "Release[session=" + session + "]";
        }
      }
    }
  }
  
  /**
   * Kind 23 takes the latest image for one capture callback; every other kind forwards the next
   * image to a processor.
   */
  @Override
  public void onImageAvailable(CameraImageProxy paramCameraImageProxy)
  {
    switch (this.kind)
    {
    case 23: 
      {
        LatestImageCallback callback = (LatestImageCallback)this.delegate;
        try
        {
          // A null image is not thrown; it is reported as an error in the else branch.
          ImageProxy image = paramCameraImageProxy.acquireLatestImage();
          if (image != null)
          {
            callback.onImageAcquired(image);
          }
          else
          {
            // If the callback has no request, neither the missing image nor the exception is
            // reported anywhere.
            CaptureRequestInfo request = callback.request;
            if (request != null)
            {
              int id = request.id;
              ImageCaptureException e = new ImageCaptureException("Failed to acquire latest image",
                  null);
              callback.onError(new CaptureError(id, e));
            }
          }
        }
        catch (IllegalStateException e)
        {
          CaptureRequestInfo request = callback.request;
          if (request != null)
          {
            int id = request.id;
            // The IllegalStateException is kept as the cause, so the capture error carries the
            // original failure.
            ImageCaptureException captureException = new ImageCaptureException("Failed to acquire latest image", e);
            callback.onError(new CaptureError(id, captureException));
          }
        }
        return;
      }
    default: 
      {
        ImageForwarder forwarder = (ImageForwarder)this.delegate;
        Object lock;
        lock = forwarder.lock;
        // Holding the forwarder lock keeps the closed check and the queueing together; once
        // closed, no more images are taken from the reader.
        synchronized (lock)
        {
          if (!forwarder.closed)
          {
            // Unlike kind 23, this takes the next queued image instead of skipping to the newest.
            ImageProxy proxy = paramCameraImageProxy.acquireNextImage();
            if (proxy != null)
            {
              // A proxy whose Image is null is not queued.
              Image image = proxy.getImage();
              if (image != null)
              {
                // The override applies only when apply is set: with apply true and timestamp 5000
                // the image gets 5000, with apply false it keeps its own timestamp.
                if (forwarder.apply)
                {
                  long timestamp = forwarder.timestamp;
                  // -1 means no override timestamp is set, so the image keeps its own.
                  if (timestamp != -1L) {
                    image.setTimestamp(timestamp);
                  }
                }
                forwarder.processor.queueInputImage(image);
              }
            }
          }
        }
        return;
      }
    }
  }
  
  /**
   * Ignores kind and always reads flash availability from the delegate's characteristics.
   */
  @Override
  public Object get()
  {
    CameraCharacteristics.Key<Boolean> localKey = CameraCharacteristics.FLASH_INFO_AVAILABLE;
    return ((CharacteristicsSource)this.delegate).get(localKey);
  }
  
  /**
   * The Boolean from invoke is unboxed for the return, so a null result throws
   * NullPointerException.
   */
  @Override
  public boolean test(Object paramObject)
  {
    // Only kind 13 uses a StateMapper; every other kind uses the FilterFunction.
    switch (this.kind)
    {
    case 13: 
      {
        StateMapper mapper = (StateMapper)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (Boolean)mapper.invoke(paramObject);
      }
    default: 
      {
        FilterFunction filter = (FilterFunction)this.delegate;
        Intrinsics.checkNotNullParameter(paramObject, "p0");
        return (Boolean)filter.invoke(paramObject);
      }
    }
  }
  
  // Not a map step: no caller hands this class on as a camera transform.
  public AnalysisFuture applyControllerTask(Object paramObject)
  {
    // The cast to ControllerTask happens before any check, so a delegate of another type fails
    // here even when the task would not be closing.
    CapturePipeline.ControllerTask task = (CapturePipeline.ControllerTask)this.delegate;
    // The Void input carries nothing; the result depends only on whether the task is closing.
    Void v = (Void)paramObject;
    if (task.closing)
    {
      CaptureController controller = task.owner.controller;
      // A closing task returns a future built by MultiCallback kind 20 around the owner's
      // controller.
      return CallbackToFutureAdapter.getFuture(new MultiCallback(20, controller));
    }
    // When not closing, the shared FutureHolder.EMPTY future is returned and no controller work
    // starts.
    return FutureHolder.EMPTY.future;
  }
}
