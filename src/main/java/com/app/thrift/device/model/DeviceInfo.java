package com.app.thrift.device.model;

import java.util.List;

import com.zaltavan.rpc.ReflectStruct;
import com.zaltavan.rpc.ThriftId;
import org.apache.thrift.TException;

/**
 * 设备推送设置查询结果.
 */
public class DeviceInfo extends ReflectStruct<DeviceInfo> {
	private static final long serialVersionUID = 1L;

	@ThriftId(1)
	public int status;
	@ThriftId(2)
	public String msg;
	@ThriftId(3)
	public List<MobileDeviceInfo> devices;

	public List<MobileDeviceInfo> getDevices() {
		return devices;
	}

	public boolean isEqualTo(DeviceInfo that) {
		return that != null && compareTo(that) == 0;
	}

	public void validate() throws TException {
	}
}
