package net;

import net.minecraft.client.v;

class ResetPlayerThread extends Thread {
  final ResetPlayerCommand owner;

  ResetPlayerThread(ResetPlayerCommand owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    try {
      v.L().u.Ub();
      Thread.sleep(150L);
      v.L().u.p = -999.0D;
      v.L().u.R = true;
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
