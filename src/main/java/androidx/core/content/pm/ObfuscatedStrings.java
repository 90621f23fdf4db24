package androidx.core.content.pm;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings
{
  public static boolean enabled;

  // XORs 'length' shorts starting at 'start' with the key and returns them as characters.
  public static String decodeShorts(short[] s, int start, int length, int xor)
  {
    // s must hold at least start+length elements or the loop throws
    // ArrayIndexOutOfBoundsException.
    char[] arr=new char[length];
    for(int i=0;i<length;i++)
       arr[i]=(char)(s[i+start]^xor);
    return new String(arr);
  }
  public static int computeKey()
  {
    return 0xffe55578^Pdf417DetectorHelper.computeState("\u06e0\u06df\u06e2");
  }

  public static String decodeHexXor(String hex)
  {
    int pos=0;
    String hexmap="";
    String keymap="";
    for(int i=0;i<15;i++)
    {
      hexmap+=Integer.toHexString(i);
      keymap+=(((int)(Math.random()*10))^i);
    }
    ByteArrayOutputStream out=new ByteArrayOutputStream(hex.length()/2);
    // Two hex digits are read per byte, so an odd-length input throws at charAt(i+1).
    for(int i=0;i<hex.length();i+=2)
    {
       int a=hexmap.indexOf(hex.charAt(i));
       int b=hexmap.indexOf(hex.charAt(i+1));
       // The first digit is the high nibble, for example "4a" gives (4<<4)|10 = 74.
       out.write((a<<4)|b);
    }
    byte[] b=out.toByteArray();
    int len=b.length;
    int kl=keymap.length();
    for(int i=0;i<len;i++)
    {
      b[i]^=keymap.charAt(i%kl);
    }
    for(;pos<b.length;pos="".length()+1)
    {
    }
    // Bytes are turned back into text with the platform default charset.
    return new String(b);
  }
  
  
}
