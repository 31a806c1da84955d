// Stand-in for the Getui push SDK (com.igexin): the task scheduler; push stays off, so queued tasks are only kept until g() drops them.
package com.igexin.a.a.d;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
  protected final List<d_2> tasks = new ArrayList<d_2>();

  // 加入任务队列
  public boolean a(d_2 task, boolean sync) {
    if (task == null || task.q()) {
      return false;
    }
    synchronized (this.tasks) {
      this.tasks.add(task);
    }
    return true;
  }

  // 停止：丢弃全部任务
  protected void g() {
    synchronized (this.tasks) {
      for (d_2 task : this.tasks) {
        task.f();
      }
      this.tasks.clear();
    }
  }
}
