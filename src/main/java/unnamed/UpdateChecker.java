/*
 * Action with two behaviours chosen by kind, which is set by the constructor used. Kind 0 runs
 * inside invoke: it fetches an update manifest over HTTP and compares its version code with the
 * installed one. It then publishes ReadyState, NewVersionAvailable or LatestState to the sender's
 * uiState. Kind 1 completes an owner's pending result when flag is true. Any throwable, including
 * checked ones from the network call or package manager, propagates out of invoke unwrapped
 * through rethrow.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;

public final class UpdateChecker implements Action {
   /**
    * 0 for the update check, 1 for completing a pending result.
    */
   public final byte kind;
   public final Object target;
   /**
    * For kind 0, turns on the one-day wait after a failed install; for kind 1, decides whether the
    * pending result is completed.
    */
   public final boolean flag;

   public UpdateChecker(RequestSender sender, boolean flag) {
      this.kind = 0;
      this.target = sender;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      try {
         byte kind = this.kind;
         Unit unit = Unit.INSTANCE;
         Object target = this.target;
         boolean flag = this.flag;
         switch (kind) {
            case 0: {
               RequestSender sender = (RequestSender)target;
               Context context = sender.context;
               kotlinx.coroutines.flow.MutableStateFlow uiState = sender.updateState;
               HttpRequestBuilder builder = new HttpRequestBuilder((byte)10);
               builder.url("https://downloads.example/download/tv-updates.json");
               builder.header("Cache-Control", "no-cache");
               HttpRequest request = new HttpRequest(builder);
               HttpClient client = sender.httpClient;
               client.getClass();
               HttpResponse response = (new HttpCall(client, request, false)).execute();
               UpdateInfo info;
               try {
                  // A 404 means no manifest is published and counts as no update; any other
                  // unsuccessful code throws.
                  if (response.code == 404) {
                     info = null;
                  } else {
                     if (!response.successful) {
                        throw new IllegalStateException("Check failed.");
                     }

                     info = SignedUpdateParser.parseSignedPayload(response.body.string());
                  }
               } catch (Throwable failure) {
                  try {
                     throw failure;
                  } finally {
                     kotlin.io.CloseableKt.closeFinally(response, failure);
                  }
               }

               // On success the response is closed here, after its body has been read.
               response.close();
               SharedPreferences preferences = context.getSharedPreferences("talbenex-update", 0);
               // Both values default to 0 when no failed install has been recorded.
               long failedBuild = preferences.getLong("failed_build", 0L);
               long failedAt = preferences.getLong("failed_at", 0L);
               if (info != null) {
                  long latest = info.versionCode;
                  PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                  long installed;
                  // API 28 and later report a long version code; older releases fall back to the
                  // int versionCode.
                  if (Build.VERSION.SDK_INT >= 28) {
                     installed = packageInfo.getLongVersionCode();
                  } else {
                     installed = (long)packageInfo.versionCode;
                  }

                  long now = System.currentTimeMillis();
                  // A build that failed to install is retried only after a day when the flag is set.
                  if (latest > installed && (!flag || failedBuild != latest || now - failedAt >= 86400000L)) {
                     // An APK in updateDir, named from the latest version code, is reported ready
                     // when ClockSource.isFileValid accepts it against the manifest checksum and
                     // size (ApkVerifier.verify); otherwise a download is pending.
                     uiState.setValue(ApkVerifier.verify(new File(sender.downloadDir(), "TALBENEX-" + latest + ".apk"), info.checksum, info.fileSize) ? new ReadyState(info) : new NewVersionAvailable(info));
                     return unit;
                  }
               }

               // Reached when there is no manifest, no newer build, or a failed build still inside
               // its waiting day: cleanup runs and LatestState is published.
               sender.cleanup();
               uiState.setValue(LatestState.INSTANCE);
               return unit;
            }
            default: {
               ResultOwner owner = (ResultOwner)target;
               // The pending result is completed only when flag is true and the owner has one.
               if (flag) {
                  kotlinx.coroutines.CompletableDeferred pending = owner.getPending();
                  if (pending != null) {
                     pending.complete(unit);
                  }
               }

               return unit;
            }
         }
      } catch (Throwable undeclared) {
         // rethrow never returns; the throw keyword only lets the compiler accept this path.
         throw rethrow(undeclared);
      }
   }

   public UpdateChecker(boolean flag, ResultOwner owner) {
      this.kind = 1;
      this.flag = flag;
      this.target = owner;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the erased type parameter is unchecked, so any Throwable, checked or not, is
      // thrown unchanged.
      throw (T)thrown;
   }
}
