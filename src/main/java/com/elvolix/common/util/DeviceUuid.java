/*
 * Resolves one UUID per process and keeps it in the static field uuid, so every later DeviceUuid
 * sees the same value. The constructor reads a Java-serialized UUID from the app-private file
 * UUID.out, then from UUID.out on external storage. Only if both reads fail does it derive a new
 * one from ANDROID_ID or the telephony device id, mixed with the current time. Whichever copy is
 * missing is then written back through saveToInternal and saveToExternal. Both loaders read
 * through uuidInputStream, which accepts only the UUID class.
 */
package com.elvolix.common.util;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * 保存生成的UUID到手机内存和SD卡.让它成为唯一的表征用户手机的标示。
 */
public class DeviceUuid {

	/**
	 * Shared by all instances; once it is non-null, constructors skip all file access.
	 */
	public static UUID uuid;
	public Context context;

	public DeviceUuid(Context context) {
		this.context = context;
		if (uuid == null) {
			// Double-checked lock on the class, so concurrent first constructions run the
			// load-or-create path only once.
			synchronized (DeviceUuid.class) {
				if (uuid == null) {
					uuid = loadFromInternal();
					if (uuid == null) {
						uuid = loadFromExternal();
						if (uuid == null) {
							final String androidId = Settings.Secure.getString(
									context.getContentResolver(),
									Settings.Secure.ANDROID_ID);
							// 使用ANDROID_ID生成UUID，该值不可用时改用DEVICE_ID
							UUID created;
							try {
								// Any non-null ANDROID_ID other than this one fixed string is hashed
								// directly. Otherwise the device id is hashed, and a null device
								// id, or one the device refuses to give, falls back to a random UUID.
								if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
									created = java.util.UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
								} else {
									final String deviceId = ((TelephonyManager) context
											.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
									created = deviceId != null ? java.util.UUID.nameUUIDFromBytes(deviceId.getBytes("utf8")) : java.util.UUID.randomUUID();
								}
							} catch (UnsupportedEncodingException e) {
								throw new RuntimeException(e);
							} catch (SecurityException e) {
								created = java.util.UUID.randomUUID();
							}
							// 使用uuid + 系统当前时间生成UUID
							try {
								// Hashing the first UUID together with the current millisecond
								// time means two generations on the same device differ. For
								// example, the same ANDROID_ID at times 1000 and 2000 hashes to
								// two different name-based UUIDs, so persisting the result is what
								// keeps it stable.
								final String id = Long.valueOf(System.currentTimeMillis()).toString();
								if (created != null) {
									created = java.util.UUID.nameUUIDFromBytes((created.toString() + id).getBytes("utf8"));
								} else {
									created = java.util.UUID.randomUUID();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							uuid = created;
							saveToInternal(uuid);
							saveToExternal(uuid);
						} else {
							// Found only on external storage, so it is copied into private storage
							// and the next start reads it from there.
							saveToInternal(uuid);
						}
					} else {
						// Found privately; the external copy is rewritten only when it cannot be
						// read back.
						UUID external = loadFromExternal();
						if (external == null) {
							saveToExternal(uuid);
						}
					}
				}
			}
		}
	}

	/**
	 * 写到手机内存
	 */
	public void saveToInternal(UUID uuid) {
		FileOutputStream out = null;
		try {
			// MODE_PRIVATE replaces any existing file; write failures are printed and otherwise
			// ignored.
			out = context.openFileOutput("UUID.out", Context.MODE_PRIVATE);
			ObjectOutputStream oos = new ObjectOutputStream(out);
			oos.writeObject(uuid);
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeQuietly(out);
		}
	}

	/**
	 * 写到手机SD
	 */
	public void saveToExternal(UUID uuid) {
		// Nothing is written when external storage is not mounted.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File sdCardDir = Environment.getExternalStorageDirectory();
			File file = new File(sdCardDir, "UUID.out");
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(file);
				ObjectOutputStream oos = new ObjectOutputStream(out);
				oos.writeObject(uuid);
				out.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				closeQuietly(out);
			}
		}
	}

	/**
	 * 从手机内存取uuid
	 */
	public UUID loadFromInternal() {
		UUID uuid = null;
		FileInputStream fin = null;
		try {
			// A missing file, a read error or a rejected class all land in the catch and yield
			// null, which the constructor treats as not found.
			fin = context.openFileInput("UUID.out");
			ObjectInputStream ois = uuidInputStream(fin);
			uuid = (UUID) ois.readObject();
			ois.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeQuietly(fin);
		}
		return uuid;
	}

	/**
	 * 从sd卡读取uuid
	 */
	public UUID loadFromExternal() {
		UUID uuid = null;
		// Returns null without touching the file when storage is not mounted.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File sdCardDir = Environment.getExternalStorageDirectory();
			File file = new File(sdCardDir, "UUID.out");
			FileInputStream fin = null;
			try {
				fin = new FileInputStream(file);
				ObjectInputStream ois = uuidInputStream(fin);
				uuid = (UUID) ois.readObject();
				ois.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				closeQuietly(fin);
			}
		}
		return uuid;
	}

	/**
	 * Wraps the stream so resolveClass refuses every class descriptor except java.util.UUID,
	 * throwing InvalidClassException before any other class is loaded; the callers turn that into
	 * null.
	 */
	private static ObjectInputStream uuidInputStream(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				if (!UUID.class.getName().equals(desc.getName())) {
					throw new InvalidClassException(desc.getName(), "unexpected class");
				}
				return super.resolveClass(desc);
			}
		};
	}

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
