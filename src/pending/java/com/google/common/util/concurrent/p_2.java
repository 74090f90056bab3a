/*
 * Final subclass of AbstractFuture.h_2. n creates an instance, l and m forward a value or a
 * Throwable to the superclass and return its answer, and o ties this instance to another m_2 while
 * q is still null.
 */
package com.google.common.util.concurrent;

import java.util.Objects;

public final class p_2<V> extends AbstractFuture.h_2<V>
{

  public static <V> p_2<V> n()
  {
    return new p_2<>();
  }

  @Override
  public final boolean l(V value)
  {
    boolean result = super.l(value);
    return result;
  }

  @Override
  public final boolean m(Throwable throwable)
  {
    return super.m(throwable);
  }

  public final boolean o(m_2<? extends V> listenableFuture)
  {
    // Throws NullPointerException at once for a null argument; the work below happens only while q
    // is null.
    Objects.requireNonNull(listenableFuture);
    Object localValue = this.q;
    if (localValue == null) {
      // A source that is already done is read through AbstractFuture.h and handed to y.b with null
      // as the expected old value. If y.b returns false, the method returns false without reading
      // q again.
      if (listenableFuture.isDone())
      {
        Object futureValue = AbstractFuture.h(listenableFuture);
        if (!AbstractFuture.y.b(this, null, futureValue)) {
          return false;
        }
        AbstractFuture.e(this);
        return true;
      }
      // For a source that is not done, an e_2 holding this and the source is offered to y.b
      // instead, and is then passed to the source's i along with d.INSTANCE.
      AbstractFuture.e_2 localSetFuture = new AbstractFuture.e_2<>(this, listenableFuture);
      if (AbstractFuture.y.b(this, null, localSetFuture))
      {
        try
        {
          listenableFuture.i(localSetFuture, com.google.common.util.concurrent.d.INSTANCE);
        }
        catch (Throwable throwable)
        {
          AbstractFuture.Failure failure;
          try
          {
            failure = new AbstractFuture.Failure(throwable);
          }
          catch (Throwable failureCreationError)
          {
            // fall back to the shared failure instance when the failure itself cannot be created
            failure = AbstractFuture.Failure.b;
          }
          // If i throws, a Failure wrapping the throwable (or Failure.b if building it fails) is
          // offered in place of the e_2, and true is still returned.
          AbstractFuture.y.b(this, localSetFuture, failure);
        }
        return true;
      }
      // y.b returned false, so q is read again for the check below.
      localValue = this.q;
    }
    // If q holds a b_2, the source is cancelled with that b_2's flag a; every path reaching here
    // returns false.
    if (localValue instanceof AbstractFuture.b_2) {
      listenableFuture.cancel(((AbstractFuture.b_2) localValue).a);
    }
    return false;
  }
}
