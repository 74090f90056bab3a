/*
 * Runs a Callable as a RunnableFuture by wrapping it in an a_2 kept in the volatile field A. run
 * executes that task and clears A. c interrupts the thread recorded in the task when q holds a b_2
 * with flag a set, and then clears A. j describes the task while A is set.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class q_2<V> extends com.google.common.util.concurrent.e_2.a_2<V>
  implements RunnableFuture<V>
{
  public volatile q_2.a_2 A;

  public q_2(Callable<V> callable)
  {
    this.A = new q_2.a_2(callable);
  }

  @Override
  public final void c()
  {
    // wasInterrupted becomes true only when q holds a b_2 whose a is true; any other q skips
    // straight to clearing A.
    boolean wasInterrupted = false;
    Object localValue = this.q;
    if ((localValue instanceof AbstractFuture.b_2))
    {
      if (((AbstractFuture.b_2)localValue).a) {
        wasInterrupted = true;
      }
      if (wasInterrupted)
      {
        q_2.a_2 localTask = this.A;
        if (localTask != null)
        {
          l_2.b_2 parkedMarker = l_2.u;
          l_2.b_2 interruptedMarker = l_2.q;
          Runnable localRunnable = (Runnable)localTask.get();
          // Only a Thread held by the task is interrupted; any other value leaves the task
          // untouched.
          if (localRunnable instanceof Thread)
          {
            // record the interrupting thread before swapping it in for the runner
            l_2.a_2 interrupter = new l_2.a_2(localTask);
            l_2.a_2.a(interrupter, Thread.currentThread());
            // When compareAndSet returns false, no interrupt is sent, and A is still cleared
            // below.
            if (localTask.compareAndSet(localRunnable, interrupter))
            {
              try
              {
                ((Thread)localRunnable).interrupt();
              }
              finally
              {
                // Whatever interrupt does, the finally block swaps in l_2.q and unparks the thread
                // when the value it displaced was l_2.u.
                Runnable previous = (Runnable)localTask.getAndSet(interruptedMarker);
                if (previous == parkedMarker) {
                  LockSupport.unpark((Thread)localRunnable);
                }
              }
            }
          }
        }
      }
    }
    // A is cleared on every path, so a later run or j no longer sees the task unless A is set
    // again.
    this.A = null;
  }

  @Override
  public final String j()
  {
    q_2.a_2 localCallableTask = this.A;
    if (localCallableTask != null)
    {
      String str = String.valueOf(localCallableTask);
      // For example, a task whose string form is "t" gives "task=[t]"; once A is cleared,
      // super.j() answers instead.
      return "task=[" + str + "]";
    }
    return super.j();
  }

  @Override
  public final void run()
  {
    // A is read into a local once, since it is volatile and c may null it in the meantime.
    l_2 localInterruptibleTask = this.A;
    if (localInterruptibleTask != null) {
      localInterruptibleTask.run();
    }
    this.A = null;
  }

  public final class a_2 extends l_2<V>
  {
    public final Callable<V> v;

    public a_2(Callable<V> callable)
    {
      // getClass() throws NullPointerException for a null callable, so a null is rejected at
      // construction.
      callable.getClass();
      this.v = callable;
    }
  }
}
