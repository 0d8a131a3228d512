/*
 * Receives the update event split by phase, one method for PRE and one for the rest.
 */
package net;

public interface UpdateListener extends EventListener {
   void onPreUpdate(UpdateEvent event);

   void onPostUpdate(UpdateEvent event);
}
