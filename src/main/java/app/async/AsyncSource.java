/*
 * Declares an asynchronous fetch whose outcome is delivered as a Result to a Callback marked with
 * @Subscribe.
 */
package app.async;

import androidx.annotation.NonNull;

import app.annotation.Subscribe;

public interface AsyncSource<T> {

	interface Callback<T> {

		@Subscribe
		void onResult(Result<T> result);
	}

	void fetch(@NonNull Callback<T> cb);
}
