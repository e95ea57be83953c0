/*
 * Runs one of 25 small suspend bodies, chosen by the kind byte, each working on an owner object
 * and an argument. invoke never runs the current instance. It asks create for a fresh copy with
 * the same kind and arg, then runs that copy's invokeSuspend with the unit value. create carries
 * the owner over, except for kinds 1 and 2, where the coroutine scope passed in becomes the owner.
 * Each body finishes in a single call. The bodies issue HTTP requests, persist JSON, update shared
 * stores under locks and poke UI state, and every throwable leaves invokeSuspend unchecked through
 * sneakyThrow.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;

import kotlinx.coroutines.Job;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.Json;

import android.content.SharedPreferences;

import com.talbenex.shared.music.MusicPlaybackService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

/**
 * The pair of kind and arg selects and feeds the body. For most kinds, owner is supplied at
 * construction. For kinds 1 and 2, owner is filled in from the scope by create.
 */
public final class ResumableTask extends SuspendLambdaBase2 implements ComposeFunction {
   /**
    * Values 0 to 23 have their own cases in all three switches. Any other value falls to default,
    * which create rebuilds as kind 24, so copies stay on the default path.
    */
   public final byte kind;
   /**
    * Not final because create assigns it after construction for kinds 1 and 2, where it holds the
    * CoroutineScope that invokeSuspend launches into or reads its context from.
    */
   public Object owner;
   /**
    * Its type depends on kind. create and invokeSuspend cast it to the same type for a given kind.
    */
   public final Object arg;

   public ResumableTask(Object owner, Object arg, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.owner = owner;
      this.arg = arg;
   }

   /**
    * Leaves owner null. create uses this constructor only for kinds 1 and 2 and sets owner
    * straight afterwards, before the copy can run.
    */
   public ResumableTask(Object arg, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte kind = this.kind;
      kotlin.Unit unit = UnitValue.INSTANCE;
      // A scope that is not a CoroutineScope, or a completion that is not a Continuation,
      // fails here with ClassCastException before any copy is made.
      CoroutineScope taskScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (kind) {
         case 0:
         {
            return ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
         }
         case 1:
         {
            return ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
         }
         case 2:
         {
            return ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
         }
         case 3:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 4:
         {
            return ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
         }
         case 5:
         {
            return ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
         }
         case 6:
         {
            return ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
         }
         case 7:
         {
            return ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
         }
         case 8:
         {
            return ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
         }
         case 9:
         {
            return ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
         }
         case 10:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 11:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 12:
         {
            return ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
         }
         case 13:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 14:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 15:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 16:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 17:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 18:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 19:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 20:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 21:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 22:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 23:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }

         // Reached by kind 24 and any other unlisted kind.
         default:
         {
            ((ResumableTask) this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }

      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object scope) {
      byte kind = this.kind;
      Object arg = this.arg;
      switch (kind) {
         case 0:
         {
            return new ResumableTask((PairingCoordinator) this.owner, (LinkCode) arg, continuation, (byte) 0);
         }
         case 1:
         {
            // The scope is stored as owner because kind 1 launches its worker in it.
            ResumableTask task = new ResumableTask((JobSlot) arg, continuation, (byte) 1);
            task.owner = scope;
            return task;
         }
         case 2:
         {
            // Kind 2 needs the scope to read its coroutine context and find the job that the
            // blocking call waits under.
            ResumableTask task = new ResumableTask((BlockingCall) arg, continuation, (byte) 2);
            task.owner = scope;
            return task;
         }
         case 3:
         {
            return new ResumableTask((PageRepository) this.owner, (List) arg, continuation, (byte) 3);
         }
         case 4:
         {
            return new ResumableTask((ImageSource) this.owner, (ImageFetcher) arg, continuation, (byte) 4);
         }
         case 5:
         {
            return new ResumableTask((Transform2) this.owner, (JsonElement) arg, continuation, (byte) 5);
         }
         case 6:
         {
            return new ResumableTask((MusicPlaybackService) this.owner, (String) arg, continuation, (byte) 6);
         }
         case 7:
         {
            return new ResumableTask((ApiSuccess) this.owner, (List) arg, continuation, (byte) 7);
         }
         case 8:
         {
            return new ResumableTask((MediaPlayerHolder) this.owner, (PersistedState) arg, continuation, (byte) 8);
         }
         case 9:
         {
            return new ResumableTask((Repository) this.owner, (HttpRequest) arg, continuation, (byte) 9);
         }
         case 10:
         {
            return new ResumableTask((JsonMedia) this.owner, (HttpRequest) arg, continuation, (byte) 10);
         }
         case 11:
         {
            return new ResumableTask((Transform2) this.owner, (SearchHistoryLease) arg, continuation, (byte) 11);
         }
         case 12:
         {
            return new ResumableTask((SearchViewModel2) this.owner, (SearchHistoryLease) arg, continuation, (byte) 12);
         }
         case 13:
         {
            return new ResumableTask((SpoilerRepository) this.owner, (ArrayList) arg, continuation, (byte) 13);
         }
         case 14:
         {
            return new ResumableTask((ActionRunnable) this.owner, (ObservableState) arg, continuation, (byte) 14);
         }
         case 15:
         {
            return new ResumableTask((List) this.owner, (SpoilerClient) arg, continuation, (byte) 15);
         }
         case 16:
         {
            return new ResumableTask((SpoilerClient) this.owner, (String) arg, continuation, (byte) 16);
         }
         case 17:
         {
            return new ResumableTask((ConfigHolder) this.owner, (CueRecord) arg, continuation, (byte) 17);
         }
         case 18:
         {
            return new ResumableTask((PeopleViewModel) this.owner, (PersonRef) arg, continuation, (byte) 18);
         }
         case 19:
         {
            return new ResumableTask((ExpandableState) this.owner, (ComposeStateFlow) arg, continuation, (byte) 19);
         }
         case 20:
         {
            return new ResumableTask((ToggleHolder) this.owner, (ObservableState) arg, continuation, (byte) 20);
         }
         case 21:
         {
            return new ResumableTask((String) this.owner, (RouteState) arg, continuation, (byte) 21);
         }
         case 22:
         {
            return new ResumableTask((MusicViewModel) this.owner, (ObservableState) arg, continuation, (byte) 22);
         }
         case 23:
         {
            return new ResumableTask((PlayerControls) this.owner, (TrackSelection) arg, continuation, (byte) 23);
         }

         default:
         {
            // Always writes 24 instead of copying kind, so a task with any unknown kind becomes
            // kind 24 on its first copy.
            return new ResumableTask((ComposeColorDefault) this.owner, (ObservableState) arg, continuation, (byte) 24);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object input) {
      try {
         byte kind = this.kind;
         Object value = null;
         int index = 0;
         switch (kind) {
            case 0:
            {
               VorbisUtil.throwIfFailed(input);
               okhttp3.RequestBody.Companion bodies = RequestBodies.INSTANCE;
               LinkCode claim = (LinkCode) this.arg;
               PairingCoordinator pairing = (PairingCoordinator) this.owner;
               // Insertion order is kept, so the JSON object is written with nonce, claim_secret,
               // device_name and app_name in that order.
               Map map = new LinkedHashMap<>();
               map.put("nonce", JsonElementKt.JsonPrimitive(claim.nonce));
               map.put("claim_secret", JsonElementKt.JsonPrimitive(claim.claimSecret));
               map.put("device_name", JsonElementKt.JsonPrimitive(pairing.deviceName));
               map.put("app_name", JsonElementKt.JsonPrimitive("tvclient-android"));
               okhttp3.RequestBody body = RequestBodies.create(new JsonObject(map).toString(), PairingCoordinator.JSON_MEDIA_TYPE);
               HttpRequestBuilder builder = new HttpRequestBuilder((byte) 10);
               builder.url("https://media.example/auth/tv-login/pairing/claim");
               builder.method("POST", body);
               HttpRequest request = new HttpRequest(builder);
               Pair pair;
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  HttpClient httpClient = ((PairingCoordinator) this.owner).httpClient;
                  // The call is executed synchronously. The response is closed on both paths: if
                  // parsing throws, it is closed with the error attached and the error rethrown;
                  // otherwise it is closed after parsing.
                  HttpResponse response = new HttpCall(httpClient, request, false).execute();
                  try {
                     int code = response.code;
                     pair = TvUtils.parseApprovalResponse(response.body.string(), code);
                  } catch (Throwable e) {
                     Closeables.closeSuppressed(response, e);
                     throw e;
                  }
                  response.close();
               } catch (IOException e) {
                  // Only IOException is turned into a result: the ClaimNetworkError status with no
                  // credentials, so nothing is stored. Other throwables still propagate.
                  pair = new Pair(ClaimNetworkError.INSTANCE, null);
               }

               // first holds the status that is always returned. second, when present, is a pair
               // of token and username.
               ClaimStatus result = (ClaimStatus) pair.getFirst();
               Pair credentials = (Pair) pair.getSecond();
               if (credentials != null) {
                  PairingCoordinator client = (PairingCoordinator) this.owner;
                  String token = (String) credentials.getFirst();
                  String username = (String) credentials.getSecond();
                  PreferenceStore store = client.sessionStore;
                  // Holding the store's monitor makes the username check, the registry clear, the
                  // preference write and the in-memory token update one step for any other code
                  // that locks the same store.
                  synchronized (store) {
                     // A different account drops whatever the previous one left behind
                     if (!Equality.areEqual(store.getUsername(), username)) {
                        client.onAccountChange.invoke();
                     }

                     // When encryption yields null, the old encrypted entry is removed instead of
                     // being left stale. The plain token is still kept in memory.
                     String encrypted = PreferenceStore.encrypt(token);
                     SharedPreferences prefs = (SharedPreferences) store.prefs;
                     SharedPreferences.Editor editor = prefs.edit();
                     editor.putString("username", username);
                     if (encrypted != null) {
                        editor.putString("token_enc", encrypted);
                     } else {
                        editor.remove("token_enc");
                     }

                     // apply commits the edits asynchronously. store.token is updated at once, so
                     // readers of the field see the new token before the preferences reach disk.
                     editor.apply();
                     store.token = token;
                  }
               }

               return result;
            }
            case 1:
            {
               VorbisUtil.throwIfFailed(input);
               CoroutineScope scope = (CoroutineScope) this.owner;
               JobSlot slot = (JobSlot) this.arg;
               // Taking the old job out and leaving null lets the new worker receive the previous
               // job, and makes the slot empty for the compareAndSet below.
               Job previous = (Job) slot.jobRef.getAndSet(null);
               AtomicReference jobRef = slot.jobRef;
               boolean installed = true;
               Job job = BuildersUtils.launch(scope, null, null, new AwaitingWorker(previous, slot, null, (byte) 1), 3);
               // Publish the new job unless another one got there first
               while (!jobRef.compareAndSet(null, job)) {
                  // The loop only retries when the swap failed yet the slot still reads null. A
                  // non-null value means another caller published a job first, so this call
                  // reports false and its job is not stored in the slot.
                  if (jobRef.get() != null) {
                     installed = false;
                     break;
                  }
               }

               // True only when this call's job is now the one held in jobRef.
               return installed;
            }
            case 2:
            {
               CoroutineScope scope = (CoroutineScope) this.owner;
               VorbisUtil.throwIfFailed(input);
               CoroutineContext context = scope.getCoroutineContext();
               BlockingCall call = (BlockingCall) this.arg;

               try {
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  BlockingWaiter waiter = new BlockingWaiter();
                  // The waiter is registered on the job found in the context, and the returned
                  // handle is kept on the waiter.
                  waiter.parentHandle = Jobs.invokeOnCompletion(Jobs.jobOf(context), true, waiter);

                  // Wait until the waiter is in a state that allows the blocking call to run
                  while (true) {
                     Unsafe unsafe = UnsafeHolder.UNSAFE;
                     long offset = BlockingWaiter.STATE_OFFSET;
                     // Worked cases: state 0 goes through a compare-and-swap from 0 to 0, which
                     // succeeds only if the state is still 0, and otherwise the loop rereads.
                     // States 2 and 3 go straight to the call. Any other state goes to failState.
                     int state = unsafe.getIntVolatile(waiter, offset);
                     if (state != 0) {
                        if (state != 2 && state != 3) {
                           BlockingWaiter.failState(state);
                           throw null;
                        }
                     } else if (!unsafe.compareAndSwapInt(waiter, offset, state, 0)) {
                        continue;
                     }

                     try {
                        // release runs in finally, whether the call returns a value or throws.
                        return call.call();
                     } finally {
                        waiter.release();
                     }
                  }
               } catch (InterruptedException e) {
                  // The interrupt is kept as the cause, so the original InterruptedException stays
                  // visible through the CancellationException.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
               }
            }
            case 3:
            {
               // The whole list is encoded with LIST_SERIALIZER and replaces the stored value in
               // one set, not merged with it.
               VorbisUtil.throwIfFailed(input);
               ((PageRepository) this.owner).store.value.set(Json.Default.encodeToString((KSerializer) PageRepository.LIST_SERIALIZER, (List) this.arg));
               return UnitValue.INSTANCE;
            }
            case 4:
            {
               // Returns the image bytes, or null when the URL does not parse, the request fails,
               // the response is unsuccessful or the body is too large.
               VorbisUtil.throwIfFailed(input);
               ImageSource image = (ImageSource) this.owner;
               String url = image.url;
               ParsedUrl parsed = null;

               try {
                  HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                  // A malformed URL throws IllegalArgumentException, which leaves parsed null, so
                  // no request is made.
                  urlBuilder.parse(null, url);
                  parsed = urlBuilder.build();
               } catch (IllegalArgumentException e) {
               }

               if (parsed != null) {
                  if (!parsed.isValid()) {
                     parsed = null;
                  }

                  if (parsed != null) {
                     HttpRequestBuilder builder = new HttpRequestBuilder((byte) 10);
                     builder.parsedUrl = parsed;
                     String token = image.token;
                     // The Authorization header is added only when the image has a token.
                     if (token != null) {
                        builder.header("Authorization", "Bearer ".concat(token));
                     }

                     HttpRequest request = new HttpRequest(builder);

                     try {
                        if (false) {
                           throw (IOException) null;
                        }
                        HttpClient client = ((ImageFetcher) this.arg).client;
                        HttpCall call = new HttpCall(client, request, false);
                        // The 8-second timeout covers the whole call, not just the connection.
                        call.timeout.timeout(8L, TimeUnit.SECONDS);
                        HttpResponse response = call.execute();

                        byte[] bytes;
                        try {
                           // Only bodies of at most 4 MiB are read
                           if (response.successful && response.body.contentLength() <= 4194304L) {
                              okio.BufferedSource source = response.body.source();
                              source.request(4194305L);
                              if (source.buffer().size() <= 4194304L) {
                                 okio.Buffer chunk = source.buffer();
                                 bytes = chunk.readByteArray(chunk.size());
                              } else {
                                 bytes = null;
                              }
                           } else {
                              bytes = null;
                           }
                        } catch (Throwable e) {
                           Closeables.closeSuppressed(response, e);
                           throw e;
                        }

                        response.close();
                        // On IOException value stays null, so network failures return null instead
                        // of throwing.
                        value = bytes;
                     } catch (IOException e) {
                     }
                  }
               }

               return value;
            }
            case 5:
            {
               VorbisUtil.throwIfFailed(input);
               try {
                  // An IllegalArgumentException from the transform yields null. Other exceptions
                  // propagate.
                  value = ((Transform2) this.owner).invoke((JsonElement) this.arg);
               } catch (IllegalArgumentException e) {
               }
               return value;
            }
            case 6:
            {
               VorbisUtil.throwIfFailed(input);
               PlaybackQueue queue = ((MusicPlaybackService) this.owner).playQueue;
               // A null queue is reported through throwUninitialized with the name queue; the
               // throw after it is never reached.
               if (queue == null) {
                  Equality.throwUninitialized("queue");
                  throw null;
               }
               return queue.find((String) this.arg);
            }
            case 7:
            {
               VorbisUtil.throwIfFailed(input);
               return TrackListUtilsKt.getTrackList(((ApiSuccess) this.owner).data, (List) this.arg);
            }
            case 8:
            {
               // tertiary is the temporary file and secondary the target. The target is replaced
               // only by a complete, synced file.
               MediaPlayerHolder holder = (MediaPlayerHolder) this.owner;
               File tmpFile = (File) holder.tertiary;
               VorbisUtil.throwIfFailed(input);

               // Write to the temporary file first, then move it over the target atomically
               try {
                  FileOutputStream stream = new FileOutputStream(tmpFile);
                  PersistedState state = (PersistedState) this.arg;
                  try {
                     Json format = Json.Default;
                     SerializersModule module = format.getSerializersModule();
                     byte[] bytes = format.encodeToString((KSerializer) PersistedState.Companion.serializer(), state).getBytes(TextCharsets.UTF_8);
                     stream.write(bytes);
                     // Syncing the descriptor forces the bytes to the device before the move, so
                     // the renamed file is not left partly written.
                     stream.getFD().sync();
                  } catch (Throwable e) {
                     Closeables.closeSuppressed(stream, e);
                     throw e;
                  }

                  stream.close();
                  // On success the result is the Path returned by the move. Any IOException from
                  // opening, writing, syncing or moving falls through to deleting the temporary
                  // file, and that Boolean is returned instead.
                  return Files.move(tmpFile.toPath(), ((File) holder.secondary).toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
               } catch (IOException e) {
               }

               return tmpFile.delete();
            }
            case 9:
            {
               // Status mapping: 2xx gives Done, 409 gives Full, 404 or 403 gives Missing, and
               // everything else, or an IOException, gives Failed. For example, 204 maps to Done
               // and 500 to Failed.
               LoadResult result = LoadResult.Failed;
               VorbisUtil.throwIfFailed(input);

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  HttpClient client = ((Repository) this.owner).client;
                  HttpRequest request = (HttpRequest) this.arg;
                  HttpResponse response = new HttpCall(client, request, false).execute();

                  LoadResult status;
                  try {
                     int code = response.code;
                     status = 200 <= code && code < 300 ? LoadResult.Done
                           : code == 409 ? LoadResult.Full : code != 404 && code != 403 ? result : LoadResult.Missing;
                  } catch (Throwable e) {
                     Closeables.closeSuppressed(response, e);
                     throw e;
                  }

                  response.close();
                  result = status;
               } catch (IOException e) {
               }

               return result;
            }
            case 10:
            {
               VorbisUtil.throwIfFailed(input);

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  HttpClient client = ((JsonMedia) this.owner).client;
                  HttpRequest request = (HttpRequest) this.arg;
                  // The response is closed at once without reading it. Status codes are ignored
                  // and IOException is swallowed, so this always returns the unit value unless
                  // something else throws.
                  new HttpCall(client, request, false).execute().close();
               } catch (IOException e) {
               }

               return UnitValue.INSTANCE;
            }
            case 11:
            {
               VorbisUtil.throwIfFailed(input);
               ((Transform2) this.owner).invoke((SearchHistoryLease) this.arg);
               return UnitValue.INSTANCE;
            }
            case 12:
            {
               VorbisUtil.throwIfFailed(input);
               // QueryValidator.LOCK is a shared static lock, so holds and lookup see a consistent
               // registry. A lease it no longer holds yields null.
               QueryValidator registry = ((SearchViewModel2) this.owner).queryValidator;
               SearchHistoryLease lease = (SearchHistoryLease) this.arg;
               synchronized (QueryValidator.LOCK) {
                  if (registry.holds(lease)) {
                     value = registry.lookup(lease.account);
                  }
               }

               return value;
            }
            case 13:
            {
               // Replaces the cache with only the valid entries, keyed by entry key, and persists
               // the same list.
               VorbisUtil.throwIfFailed(input);
               LazyKeyedStore metadata = ((SpoilerRepository) this.owner).getMetadataSource();
               ArrayList entries = (ArrayList) this.arg;
               synchronized (metadata) {
                  ArrayList valid = new ArrayList<>();
                  int size = entries.size();
                  int position = 0;
                  while (position < size) {
                     Object entry = entries.get(position);
                     position++;
                     if (StoredEntry.isValid((StoredEntry) entry)) {
                        valid.add(entry);
                     }
                  }

                  // The map is sized from the valid count with a floor of 16. An empty list still
                  // gets capacity 16.
                  int capacity = CollectionUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(valid, 10));
                  int initialCapacity = capacity < 16 ? 16 : capacity;
                  Map byKey = new LinkedHashMap<>(initialCapacity);
                  int validSize = valid.size();
                  while (index < validSize) {
                     Object entry = valid.get(index);
                     index++;
                     // With duplicate keys, the map keeps the last entry for a key, while the
                     // persisted list keeps every valid entry.
                     byKey.put(((StoredEntry) entry).key, entry);
                  }

                  metadata.cache = byKey;
                  // An empty valid list stores null instead of an encoded empty array.
                  metadata.dataSource.value.set(!valid.isEmpty() ? Json.Default.encodeToString((KSerializer) LazyKeyedStore.serializer, valid) : null);
               }

               return UnitValue.INSTANCE;
            }
            case 14:
            {
               VorbisUtil.throwIfFailed(input);
               // Runs the action only while the current state says pending; otherwise nothing
               // happens.
               if (((ActionState) ((ObservableState) this.arg).getValue()).pending) {
                  ((ActionRunnable) this.owner).invoke();
               }

               return UnitValue.INSTANCE;
            }
            case 15:
            {
               VorbisUtil.throwIfFailed(input);
               Iterable servers = (List) this.owner;
               SpoilerClient client = (SpoilerClient) this.arg;

               // Every server gets its own lock POST. An IOException for one server is swallowed
               // so the rest are still tried.
               for (ServerInfo server : (Iterable<ServerInfo>) servers) {
                  HttpRequestBuilder builder = new HttpRequestBuilder((byte) 10);
                  // The base URL is joined without a separator, so it must end with a slash for
                  // the path to be right.
                  builder.url(server.baseUrl + "spoiler/client/lock");
                  okhttp3.RequestBody emptyBody = SpoilerClient.EMPTY_BODY;
                  builder.method("POST", emptyBody);
                  client.addAuthHeaders(builder.delegate, server);
                  HttpRequest request = new HttpRequest(builder);

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     okhttp3.OkHttpClient httpClient = client.httpClient;
                     new HttpCall(httpClient, request, false).execute().close();
                  } catch (IOException e) {
                  }
               }

               return UnitValue.INSTANCE;
            }
            case 16:
            {
               String tokenHint = (String) this.arg;
               VorbisUtil.throwIfFailed(input);
               SpoilerClient client = (SpoilerClient) this.owner;
               okhttp3.MediaType jsonMediaType = SpoilerClient.JSON_MEDIA_TYPE;
               // The session is cleared before anything is fetched, so a failure below leaves it
               // cleared.
               client.clearSession();
               ArrayList servers = new ArrayList<>();
               ArrayList libraries = new ArrayList<>();
               boolean anyLoaded;
               // When refreshing is set, a local server and its libraries are added first and
               // already count as loaded.
               if (client.refreshing) {
                  ServerInfo local = new ServerInfo("spoiler:local", "https://media.example/", null, NoItems.INSTANCE,
                        client.requestUnlockToken("https://media.example/", null, tokenHint));
                  servers.add(local);
                  CollectionUtils.addAll(libraries, client.fetchLibraries(local, null, "local"));
                  anyLoaded = true;
               } else {
                  anyLoaded = false;
               }

               ArrayList candidates = client.fetchServers();
               ArrayList trusted = new ArrayList<>();
               int size = candidates.size();
               int position = 0;
               while (position < size) {
                  Object candidate = candidates.get(position);
                  position++;
                  JsonObject entry = (JsonObject) candidate;
                  // A candidate is kept when available is true and remote is either absent or
                  // true. An entry with remote set to false is skipped.
                  if (JsonUtils.isTrue(entry, "available") && (entry.get("remote") == null || JsonUtils.isTrue(entry, "remote"))) {
                     trusted.add(candidate);
                  }
               }

               int trustedSize = trusted.size();
               int next = 0;
               while (next < trustedSize) {
                  Object candidate = trusted.get(next);
                  next++;
                  JsonObject entry = (JsonObject) candidate;
                  Pair loaded;
                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     loaded = client.loadServerEntry(entry, tokenHint);
                  } catch (HttpStatusException e) {
                     // A failing server only matters while nothing has been loaded yet
                     if (!anyLoaded) {
                        throw e;
                     }
                     continue;
                  } catch (IOException e) {
                     // IOException from a single entry is always skipped, even when nothing has
                     // loaded yet.
                     continue;
                  }

                  servers.add(loaded.getFirst());
                  CollectionUtils.addAll(libraries, (Iterable) loaded.getSecond());
                  anyLoaded = true;
               }

               if (!anyLoaded) {
                  // Thrown when nothing loaded at all, for example when refreshing is false and
                  // every trusted entry failed with IOException or the candidate list was empty.
                  throw new HttpStatusException(404, false);
               }

               client.pendingLibraries = servers;
               ConcurrentHashMap tokens = client.tokenStore.getSpoilers();
               // The token map is rebuilt from scratch and keyed by server id. A later server with
               // a repeated id replaces the earlier one.
               tokens.clear();
               int count = servers.size();
               while (index < count) {
                  Object item = servers.get(index);
                  index++;
                  ServerInfo server = (ServerInfo) item;
                  tokens.put(server.key, server);
               }

               // Libraries are published first, then the loading flag is set, and only then is the
               // refresh job launched and stored in refreshJob.
               client.stateHolder.getPages().setValue(libraries);
               client.loadingState.setValue(Boolean.TRUE);
               client.refreshJob = BuildersUtils.launch(client.scope, null, null, new MultiStepCoroutine(client, null, (byte) 11), 3);
               return UnitValue.INSTANCE;
            }
            case 17:
            {
               VorbisUtil.throwIfFailed(input);
               ((ConfigHolder) this.owner).config.emit((CueRecord) this.arg);
               return UnitValue.INSTANCE;
            }
            case 18:
            {
               VorbisUtil.throwIfFailed(input);
               PeopleViewModel model = (PeopleViewModel) this.owner;
               PersonRef ref = (PersonRef) this.arg;
               DiscoverItem item = ref.member;
               ReadyContent context = ref.from;
               CueRecord config = context.library;
               String personId = item.personId;
               Long id;
               if (personId != null) {
                  // A personId that does not parse as a long gives a null id, which stops the
                  // launch below.
                  id = StringReplacer.toLongOrNull(personId);
               } else {
                  id = null;
               }

               // The key joins the config id and the raw personId, for example 7 and "42" give
               // "7:42". A null personId still builds a key, but its null id blocks the launch.
               String key = config.libraryId + ":" + personId;
               // A person is loaded only for the open_person action, an unrestricted config, a
               // numeric id and a key not already in the people map, so repeated triggers do not
               // reload the same person.
               if (Equality.areEqual(item.action, "open_person") && !config.isSpoiler && id != null && !((PeopleState) model.state.getValue()).people.containsKey(key)) {
                  BuildersUtils.launch(BuildersUtils.scopeOf(model), null, null, new LoadPersonTask(model, context, item, id, key, null, (byte) 3), 3);
               }

               return UnitValue.INSTANCE;
            }
            case 19:
            {
               VorbisUtil.throwIfFailed(input);
               // Only expands, never collapses: a false value leaves the state as it is.
               if ((Boolean) ((ComposeStateFlow) this.arg).getValue()) {
                  ((ExpandableState) this.owner).setExpanded(true);
               }

               return UnitValue.INSTANCE;
            }
            case 20:
            {
               VorbisUtil.throwIfFailed(input);
               Transform2 onChange = ((ToggleHolder) this.owner).onChange;
               ComposeStateFlow state = (ObservableState) this.arg;
               ProvidableLocal spacing = MusicHomeScreenKt.MusicHomeSpacing;
               Boolean enabled = (Boolean) state.getValue();
               // Forwards the current boolean to onChange on every run, whether or not it changed.
               onChange.invoke(enabled);
               return UnitValue.INSTANCE;
            }
            case 21:
            {
               RouteState route = (RouteState) this.arg;
               VorbisUtil.throwIfFailed(input);
               // The route is reset only away from home, and only when it has no current entry.
               if (!((String) this.owner).equals("home") && route.current() == null) {
                  route.reset();
               }

               return UnitValue.INSTANCE;
            }
            case 22:
            {
               VorbisUtil.throwIfFailed(input);
               ComposeStateFlow state = (ObservableState) this.arg;
               Set rootRoutes = LibraryScreen.rootRoutes;
               String pendingRoute = ((LibraryUiState) state.getValue()).pendingRoute;
               // Opens the pending route only when one is set.
               if (pendingRoute != null) {
                  ((MusicViewModel) this.owner).tvApp.open(pendingRoute);
               }

               return UnitValue.INSTANCE;
            }
            case 23:
            {
               VorbisUtil.throwIfFailed(input);
               IntState pending = ((PlayerControls) this.owner).pendingCount;
               // Acts only when the count is above zero, and then zeroes it, so each pending batch
               // is handled once.
               if (pending.getIntValue() > 0) {
                  SettingsComposables.isEnabled(((TrackSelection) this.arg).target);
                  pending.setIntValue(0);
               }

               return UnitValue.INSTANCE;
            }
            default:
            {
               VorbisUtil.throwIfFailed(input);
               ComposeStateFlow state = (ObservableState) this.arg;
               // Both conditions must hold: a blank query and no recent entries.
               if (StringUtils.isBlank(((SearchUiState) state.getValue()).query) && ((SearchUiState) state.getValue()).recent.isEmpty()) {
                  ComposeColorDefault.focus((ComposeColorDefault) this.owner);
               }

               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, is rethrown unchanged, so callers see the
         // original exception type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original object is thrown as is. The
      // RuntimeException return type lets the caller write throw to end the branch.
      throw (T) thrown;
   }
}
