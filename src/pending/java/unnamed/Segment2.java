/*
 * One segment of a coroutine channel's linked list of cells. Each slot takes two entries in
 * `states`: the element at index 2*i and the slot state at 2*i+1. For example, slot 3 uses entries
 * 6 and 7. `processSlot` handles a slot being cancelled. It moves a parked sender or receiver to
 * an interrupted state with compare-and-set and clears the element. For a receiver it also tells
 * the channel the slot's global index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.internal.Intrinsics;

public final class Segment2<E> extends Node<Segment2<E>> {
  public final kotlinx.coroutines.channels.a<E> channel;

  public final AtomicReferenceArray states;

  public Segment2(long id, Segment2<E> prev, kotlinx.coroutines.channels.a<E> channel, int pointers) {
    super(id, prev, pointers);
    this.channel = channel;
    // Two entries per slot, so the array holds SEGMENT_SIZE elements and SEGMENT_SIZE states.
    this.states = new AtomicReferenceArray<Object>(Constants.SEGMENT_SIZE * 2);
  }

  @Override
  public final int segmentSize() {
    return Constants.SEGMENT_SIZE;
  }

  @Override
  public final void processSlot(int index, kotlin.coroutines.d predicate) {
    // Indices past the segment size refer to the sender side of the slot
    boolean close = (index >= Constants.SEGMENT_SIZE);
    if (close) {
      index -= Constants.SEGMENT_SIZE;
    }
    this.states.get(index * 2);
    while (true) {
      Object state = getState(index);
      kotlinx.coroutines.channels.a<E> channel = this.channel;
      // Only a parked waiter is moved to interrupted; if the state changes first the
      // compare-and-set fails and the loop reads it again.
      if (state instanceof ParkedSender || state instanceof ParkedReceiver) {
        if (!casState(index, state, close ? Constants.INTERRUPTED_SEND : Constants.INTERRUPTED_RECEIVE))
          continue;
        setElement(index, (Object) null);
        // `!close` means that only cancellation on the receiver side reports to the channel.
        cleanSlot(index, !close);
        if (close)
          Intrinsics.checkNotNull(channel);
      } else if (state == Constants.INTERRUPTED_SEND || state == Constants.INTERRUPTED_RECEIVE) {
        setElement(index, (Object) null);
        if (close)
          Intrinsics.checkNotNull(channel);
      } else if (state == Constants.RESUMING_BY_RECEIVER || state == Constants.RESUMING_BY_BUFFER) {
        continue;
      } else if (state != Constants.POISONED && state != Constants.BUFFERED && state != Constants.CHANNEL_CLOSED) {
        throw new IllegalStateException("unexpected state: ".concat(String.valueOf(state)));
      }
      return;
    }
  }

  public final boolean casState(int index, Object expected, Object newState) {
    int offset = index * 2 + 1;
    while (true) {
      AtomicReferenceArray atomicReferenceArray = this.states;
      // On failure it retries only while the stored state still equals `expected`, and returns
      // false once some other value has been written.
      if (atomicReferenceArray.compareAndSet(offset, expected, newState))
        return true;
      if (atomicReferenceArray.get(offset) != expected)
        return false;
    }
  }

  public final Object getState(int index) {
    return this.states.get(index * 2 + 1);
  }

  public final void cleanSlot(int index, boolean receive) {
    if (receive) {
      kotlinx.coroutines.channels.a<E> channel = this.channel;
      Intrinsics.checkNotNull(channel);
      long size = Constants.SEGMENT_SIZE;
      // Global cell index: segment id times SEGMENT_SIZE plus the slot, so segment 2 slot 5 gives
      // 2*SEGMENT_SIZE+5.
      channel.H(this.id * size + index);
    }
    onSlotCleaned();
  }

  public final void setElement(int index, Object value) {
    this.states.set(index * 2, value);
  }

  public final void setState(int index, Object state) {
    this.states.set(index * 2 + 1, state);
  }
}
