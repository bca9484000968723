/*
 * Holds one chat message with its sender and a timestamp, all set by the constructor.
 */
package bot.auto;

public class ChatEntry {
   public String sender;
   public String message;
   public long timestamp;

   public ChatEntry(String sender, String message, long timestamp) {
      this.sender = sender;
      this.message = message;
      this.timestamp = timestamp;
   }
}
