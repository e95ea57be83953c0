/*
 * Continuation object for SearchViewModel2.processSearchResult. invokeSuspend records the resumed
 * result and re-enters processSearchResult with this object, which also carries a
 * SearchHistoryLease in its state field across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadContinuation2 extends Continuation2 {
   public SearchHistoryLease state;
   public Object result;
   public int label;
   public final SearchViewModel2 viewModel;
   
   public LoadContinuation2(SearchViewModel2 viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as being resumed
      label |= -2147483648;
      return this.viewModel.processSearchResult(this);
   }
}
