/*
 * Downloads a file through the image proxy for a ProxyDownloadFileWorker and reports the outcome
 * as WorkManager output data. invokeSuspend reads SOURCE_URI and DESTINATION_FILENAME from the
 * worker's input, shows a progress notification, resolves an ArticleService keyed by the image
 * proxy base URL, strips the o4c_art query parameter from the source and downloads it. A body is
 * written under cache/documents, reported at progress 100 and returned as Success with FILE_URI;
 * HTTP, I/O and write errors return Failure. The body runs straight through without suspending,
 * and the notification id is the work id's hash throughout.
 */
package app.reporter;

import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result.Failure;
import androidx.work.ListenableWorker.Result.Success;
import V1.StringHelper;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import androidx.work.WorkerParameters;
import app.article.image.ArticleService;
import app.core2.AppUtils;
import app.core2.ScreenDependencies;
import app.dispatch2.DestinationResolver;
import app.notifications3.NotificationsManager;
import app.params.ParamMap;
import app.remoteconfig.RemoteConfigClient;
import app.remoteconfig.ValueLookup;
import app.notifications.ArticleProgressInfo;
import com.renmetix.androidcore.engine.workers.ProxyDownloadFileWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import s4.DownloadProgress;
import session.AuthRepository;
import ui.await.LookupFactory;

public final class ProxyDownloadFileRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ProxyDownloadFileWorker worker;

   public ProxyDownloadFileRoutine(ProxyDownloadFileWorker worker, Continuation continuation) {
      super(2, continuation);
      this.worker = worker;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // Each call builds a fresh routine through o and runs it at once; o ignores the scope it is
      // handed.
      return ((ProxyDownloadFileRoutine) this.o((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   public final Continuation o(Continuation continuation, Object value) {
      return new ProxyDownloadFileRoutine(this.worker, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      s2.C_2.D(result);
      ProxyDownloadFileWorker worker = this.worker;
      ScreenDependencies components = AppUtils.getComponents(worker.getApplicationContext());
      WorkerParameters parameters = worker.workerParameters;
      String sourceUri = parameters.getInputData().getString("SOURCE_URI");
      // Shared loop counter for the Failure paths below; every path that advances it returns, so
      // it is still 0 whenever one of them starts.
      int index = 0;
      if (sourceUri != null) {
         String fileName = parameters.getInputData().getString("DESTINATION_FILENAME");
         // The work request id's hash is the notification id; the catch paths cancel by this same
         // value, so show and cancel stay paired.
         int notificationId = parameters.getId().hashCode();
         Context context = worker.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
         NotificationsManager notifications = new NotificationsManager(context);
         // String.valueOf turns a missing file name into the text "null" for the title instead of
         // throwing.
         String title = String.valueOf(fileName);
         Integer id = new Integer(notificationId);
         ArticleProgressInfo notification = new ArticleProgressInfo(id, "Downloading", title, null, 0, true, false);
         notifications.show(notification);
         DownloadProgress progress = new DownloadProgress(fileName, worker, notification, notifications, 5);
         AuthRepository auth = components.auth;
         RemoteConfigClient imageCache = components.imageCache;
         ValueLookup lookup = LookupFactory.create(components.analytics, auth, imageCache, progress, false);
         // The image proxy base URL, held in profileId, is the key readValue uses to pick the
         // ArticleService.
         String profileId = components.preferences.getAppConfig().getImageProxy().baseUrl;
         // This null check sits outside the try. Its exception propagates instead of producing
         // Failure.
         Intrinsics.checkNotNull(profileId);
         ArticleService service = (ArticleService) lookup.readValue(ArticleService.class, profileId);
         Uri uri = Uri.parse(sourceUri);
         String articleParameter;
         if (uri != null) {
            articleParameter = uri.getQueryParameter("o4c_art");
         } else {
            articleParameter = null;
         }
         // The "o4c_art" parameter is sent separately, so it is stripped from the request URL.
         if (articleParameter != null) {
            if (uri != null) {
               Set<String> queryParameterNames = uri.getQueryParameterNames();
               Intrinsics.checkNotNullExpressionValue(queryParameterNames, "getQueryParameterNames(...)");
               Iterable<String> names = queryParameterNames;
               ArrayList list = new ArrayList<>();
               for (String name : names) {
                  Pair pair;
                  if (!Intrinsics.areEqual(name, "o4c_art")) {
                     String queryValue = uri.getQueryParameter(name);
                     pair = new Pair(name, queryValue);
                  } else {
                     pair = null;
                  }
                  if (pair != null) {
                     list.add(pair);
                  }
               }
               Map map = ab.C_2.Q(list);
               Uri.Builder builder = uri.buildUpon().clearQuery();
               for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                  builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
               }
               uri = builder.build();
            } else {
               uri = null;
            }
         }
         // With no o4c_art parameter the source URI goes through unchanged.
         String url = uri.toString();
         Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
         // execute() throws IOException, which the outer catch turns into Failure.
         try {
         // The request asks for application/pdf; articleParameter is null here when the source had
         // no o4c_art.
         Response response = service.download(url, "application/pdf", articleParameter).execute();
         if (!response.isSuccessful()) {
            Objects.toString(response.errorBody());
            okhttp3.Response rawResponse = response.raw();
            int code = rawResponse.code();
            // The error notification is shown for every status except 500 to 599 and 498: a 404
            // replaces the progress notification with "Download Error", while a 503 leaves it as
            // it was. The Failure carries ERROR_CODE either way.
            if ((500 > code || code >= 600) && code != 498) {
               notifications.show(notification.copy(notification.getProgressNotificationId(), "Download Error", StringHelper.concat("There was an error downloading ", fileName), notification.getLinkNotificationId(), notification.getProgress(), false, notification.getSearchable()));
            }
            Pair[] pairs = new Pair[3];
            String sourceValue = parameters.getInputData().getString("SOURCE_URI");
            pairs[0] = new Pair("SOURCE_URI", sourceValue);
            String fileNameValue = parameters.getInputData().getString("DESTINATION_FILENAME");
            pairs[1] = new Pair("DESTINATION_FILENAME", fileNameValue);
            int errorCode = rawResponse.code();
            Integer errorCodeValue = new Integer(errorCode);
            pairs[2] = new Pair("ERROR_CODE", errorCodeValue);
            ParamMap paramMap = new ParamMap(3);
            for (; index < 3; index++) {
               Pair pair = pairs[index];
               String key = (String) pair.getFirst();
               paramMap.putValue(pair.getSecond(), key);
            }
            Data data = paramMap.createRequest();
            return new Failure(data);
         }
         // This inner catch takes any Throwable from reading or writing the body, I/O errors
         // included, so only the IOException from execute reaches the outer catch.
         try {
            ResponseBody body = (ResponseBody) response.body();
            // A null body skips both catches and falls through to the final Failure, which has no
            // error code and leaves the progress notification showing.
            if (body != null) {
               File cacheDir = context.getCacheDir();
               File documents = new File(cacheDir, "documents");
               // mkdir's result is not checked; if the folder still does not exist, writeBytes
               // throws and the inner catch returns Failure.
               if (!documents.exists()) {
                  documents.mkdir();
               }
               File file = new File(documents, fileName);
               // A name such as ../x.pdf resolves outside the folder and throws here, and
               // appending the separator keeps a sibling folder such as documentsX from passing
               // the prefix test; a missing file name already makes new File throw. Both cases end
               // in the inner catch.
               if (!file.getCanonicalPath().startsWith(documents.getCanonicalPath() + File.separator)) {
                  throw new IllegalArgumentException("Destination file name must stay inside the documents folder");
               }
               // The whole body is read into memory and then written, replacing any earlier file
               // of that name.
               kotlin.io.FilesKt.writeBytes(file, body.bytes());
               Pair[] pairs = new Pair[3];
               String sourceValue = parameters.getInputData().getString("SOURCE_URI");
               pairs[0] = new Pair("SOURCE_URI", sourceValue);
               String fileNameValue = parameters.getInputData().getString("DESTINATION_FILENAME");
               pairs[1] = new Pair("DESTINATION_FILENAME", fileNameValue);
               Integer progressValue = new Integer(100);
               pairs[2] = new Pair("DOWNLOAD_PROGRESS", progressValue);
               ParamMap paramMap = new ParamMap(3);
               for (int i = 0; i < 3; i++) {
                  Pair pair = pairs[i];
                  String key = (String) pair.getFirst();
                  paramMap.putValue(pair.getSecond(), key);
               }
               // Progress 100 is published before the completion notification and the Success
               // result.
               worker.setProgressAsync(paramMap.createRequest());
               Uri fileUri = app.docs.MediaHelper.contentUri(context, file);
               // Tapping the completed notification opens the written file for viewing, with its
               // type looked up from the content resolver.
               Intent intent = new Intent("android.intent.action.VIEW");
               intent.setDataAndType(fileUri, context.getContentResolver().getType(fileUri));
               intent.addFlags(1);
               PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 201326592);
               notifications.show(notification.copy(notification.getProgressNotificationId(), "Download completed", String.valueOf(fileName), activity, 0, false, notification.getSearchable()));
               String sourceResult = parameters.getInputData().getString("SOURCE_URI");
               Pair sourcePair = new Pair("SOURCE_URI", sourceResult);
               String fileNameResult = parameters.getInputData().getString("DESTINATION_FILENAME");
               Pair fileNamePair = new Pair("DESTINATION_FILENAME", fileNameResult);
               String fileUriValue = fileUri.toString();
               // Success output repeats both inputs and adds the written file's content URI as
               // FILE_URI.
               Pair[] resultPairs = {sourcePair, fileNamePair, new Pair("FILE_URI", fileUriValue)};
               ParamMap resultMap = new ParamMap(3);
               for (int i = 0; i < 3; i++) {
                  Pair pair = resultPairs[i];
                  String key = (String) pair.getFirst();
                  resultMap.putValue(pair.getSecond(), key);
               }
               Data data = resultMap.createRequest();
               return new Success(data);
            }
         } catch (Throwable e) {
            // A new manager cancels the notification by recomputing the same id; the Failure then
            // carries just the two input keys.
            NotificationsManager cancelNotifications = new NotificationsManager(context);
            int cancelId = parameters.getId().hashCode();
            ((NotificationManager) ((Lazy) cancelNotifications.manager).getValue()).cancel(cancelId);
            Pair[] pairs = new Pair[2];
            String sourceValue = parameters.getInputData().getString("SOURCE_URI");
            pairs[0] = new Pair("SOURCE_URI", sourceValue);
            String fileNameValue = parameters.getInputData().getString("DESTINATION_FILENAME");
            pairs[1] = new Pair("DESTINATION_FILENAME", fileNameValue);
            ParamMap paramMap = new ParamMap(3);
            for (; index < 2; index++) {
               Pair pair = pairs[index];
               String key = (String) pair.getFirst();
               paramMap.putValue(pair.getSecond(), key);
            }
            Data data = paramMap.createRequest();
            return new Failure(data);
         }
         } catch (java.io.IOException e) {
            ((NotificationManager) ((Lazy) notifications.manager).getValue()).cancel(notificationId);
            // Same two-key Failure as the write-error path, after cancelling through the manager
            // created at the start.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("SOURCE_URI", parameters.getInputData().getString("SOURCE_URI"));
            pairs[1] = new Pair("DESTINATION_FILENAME", parameters.getInputData().getString("DESTINATION_FILENAME"));
            ParamMap paramMap = new ParamMap(3);
            for (int i = 0; i < 2; i++) {
               paramMap.putValue(pairs[i].getSecond(), (String) pairs[i].getFirst());
            }
            return new Failure(paramMap.createRequest());
         }
      }
      // Reached when SOURCE_URI is missing, in which case no notification was shown, or when the
      // body is null, which leaves the progress notification in place.
      Pair[] pairs = new Pair[2];
      String sourceValue = parameters.getInputData().getString("SOURCE_URI");
      pairs[0] = new Pair("SOURCE_URI", sourceValue);
      String fileNameValue = parameters.getInputData().getString("DESTINATION_FILENAME");
      pairs[1] = new Pair("DESTINATION_FILENAME", fileNameValue);
      ParamMap paramMap = new ParamMap(3);
      for (; index < 2; index++) {
         Pair pair = pairs[index];
         String key = (String) pair.getFirst();
         paramMap.putValue(pair.getSecond(), key);
      }
      Data data = paramMap.createRequest();
      return new Failure(data);
   }
}
