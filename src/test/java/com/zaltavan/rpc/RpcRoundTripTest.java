package com.zaltavan.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetSocketAddress;
import java.util.ArrayList;

import org.apache.thrift.TBase;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TMultiplexedProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TSimpleServer;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TServerSocket;
import org.junit.Test;

import com.api.service.request.ProductRequest;
import com.g.b.a.privatecustom.AppInfo;
import com.g.b.a.privatecustom.GoodsResponse;
import com.g.b.privatecustom.GoodsQuery;
import com.order.site.OrderSite;

/** Thrift structs round-trip in both schemes; a task's call is answered by a local server. */
public class RpcRoundTripTest {

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static <T extends TBase> T roundTrip(T struct, T empty, TProtocolFactory factory) throws Exception {
		TMemoryBuffer buffer = new TMemoryBuffer(64);
		struct.write(factory.getProtocol(buffer));
		empty.read(factory.getProtocol(buffer));
		return empty;
	}

	@Test
	public void structsRoundTripInStandardAndTupleSchemes() throws Exception {
		AppInfo appInfo = new AppInfo("3.1.0", "android");
		OrderSite site = new OrderSite(102, 7, "android", "3.1.0");
		for (TProtocolFactory factory : new TProtocolFactory[] { new TBinaryProtocol.Factory(), new TTupleProtocol.Factory() }) {
			assertEquals(appInfo, roundTrip(appInfo, new AppInfo(), factory));
			assertEquals(site, roundTrip(site, new OrderSite(), factory));
		}
	}

	@Test
	public void goodsTaskIsAnsweredByLocalServer() throws Exception {
		TProcessor goods = new TProcessor() {
			@Override
			public void process(TProtocol in, TProtocol out) throws org.apache.thrift.TException {
				TMessage call = in.readMessageBegin();
				GoodsQuery.queryGoodsByTagId_args args = new GoodsQuery.queryGoodsByTagId_args();
				args.read(in);
				in.readMessageEnd();
				GoodsQuery.queryGoodsByTagId_result result = new GoodsQuery.queryGoodsByTagId_result();
				result.success = new GoodsResponse();
				result.success.status = 1;
				result.success.msg = args.tagId + "/" + args.sex + "/" + args.appInfo.os;
				result.success.goodsList = new ArrayList<>();
				result.success.pageIndex = args.pageIndex;
				result.success.pageSize = args.pageSize;
				result.success.offset = args.offset;
				out.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
				result.write(out);
				out.writeMessageEnd();
				out.getTransport().flush();
			}
		};
		TMultiplexedProcessor processor = new TMultiplexedProcessor();
		processor.registerProcessor("privateCustomGoodsServicer", goods);
		TServerSocket socket = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
		final TServer server = new TSimpleServer(new TServer.Args(socket).processor(processor)
				.transportFactory(new TFramedTransport.Factory()).protocolFactory(new TBinaryProtocol.Factory()));
		new Thread(server::serve).start();
		System.setProperty("yiqjk.thrift.host", "127.0.0.1");
		System.setProperty("yiqjk.thrift.port", String.valueOf(socket.getServerSocket().getLocalPort()));
		try {
			ProductRequest request = new ProductRequest();
			request.appInfo = new AppInfo("3.1.0", "android");
			request.tagId = 12;
			request.sex = "2";
			request.start = 10; // page size, as NetworkRequester.sendProductRequest passes it
			request.count = 20; // items already loaded
			request.sort = 3; // page number
			final String[] error = new String[1];
			GoodsResponse response = (GoodsResponse) new PrivateCustomGoodsTask().execute(new ResultCallback() {
				@Override
				public void onResult(Object result) {
				}

				@Override
				public void onError(String message) {
					error[0] = message;
				}
			}, request, null);
			assertNull(error[0]);
			assertEquals("12/2/android", response.msg);
			assertEquals(3, response.pageIndex);
			assertEquals(10, response.pageSize);
			assertEquals(20, response.offset);
		} finally {
			server.stop();
		}
	}
}
