/*
 * Tracks outstanding requests on one shared background thread. Creating a request registers it in
 * a pending set and schedules its removal after 15 seconds; closing it removes it sooner and
 * cancels that timeout. Every change made here goes through handler messages, so the HashSet is
 * touched on the dispatcher thread as long as only handleMessage changes it. The set keeps a
 * reference to each request until the request is closed or times out.
 */
package app.ipc.request;

import app.util.SingletonFactory;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashSet;
import java.util.List;

public class RequestDispatcher {

  private static SingletonFactory factory = new SingletonFactory() {
    @Override public RequestDispatcher create() {
      return new RequestDispatcher();
    }
  };

  public HandlerThread thread;
  public Handler handler;
  public HashSet<Request> pending;

  public static RequestDispatcher getInstance() {
    return (RequestDispatcher) factory.get();
  }

  public static Request requestParcelables(List items) {
    Request request = new ParcelableRequest(items);
    RequestDispatcher.getInstance().enqueueRequest(request);
    return request;
  }

  public static Request requestStrings(List items) {
    Request request = new StringRequest(items);
    RequestDispatcher.getInstance().enqueueRequest(request);
    return request;
  }

  public static void cancelRequest(Request request) {
    RequestDispatcher.getInstance().removeRequest(request);
  }

  public RequestDispatcher() {
    this.pending = new HashSet<>();
    this.thread = new HandlerThread("ipc");
    thread.start();
    // Messages run on the dispatcher thread, not on the caller's thread.
    handler = new Handler(thread.getLooper(), message -> handleMessage(message));
  }

  // 0: 登记请求；1: 关闭请求；2: 超时移除
  public final boolean handleMessage(Message message) {
    switch (message.what) {
      case 0:
        pending.add((Request) message.obj);
        break;
      case 1:
      case 2:
        pending.remove(message.obj);
        break;
    }
    return true;
  }

  public final void removeRequest(Request request) {
    // Drops the pending timeout message for this request, matched by its obj, before queueing the
    // removal.
    handler.removeMessages(2, request);
    Message message = Message.obtain();
    message.what = 1;
    message.obj = request;
    handler.sendMessage(message);
  }

  public final void enqueueRequest(Request request) {
    Message message = Message.obtain();
    message.what = 0;
    message.obj = request;
    handler.sendMessage(message);
    message = Message.obtain();
    message.what = 2;
    message.obj = request;
    // 15 * 1000 ms is 15 s; if close never arrives, message 2 removes the request at that point.
    handler.sendMessageDelayed(message, 15 * 1000);
  }
}
