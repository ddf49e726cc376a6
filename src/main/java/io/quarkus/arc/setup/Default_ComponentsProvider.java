/*
 * Builds the whole set of components the injection container runs with and returns them as one
 * Components object. getComponents fills a map of bean objects keyed by fixed string identifiers
 * in three passes, and each dependent bean is wired to the suppliers of beans already in that map.
 * Observer methods are then built from the finished map. Two contexts are added, and a list
 * records beans that are not registered, each with its types, qualifiers and kind. The bean passes
 * must run in their fixed order and before the observer pass, because every lookup reads entries
 * put by earlier statements. The removed-bean passes resolve class names through the thread's
 * context class loader and turn any failure into an unchecked throw.
 */
package io.quarkus.arc.setup;

import io.agroal.api.AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSources_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.RemovedBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport_2f02408d4936c8fe02e5baf98c066abb9627b18a_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_Observer_destroy_4d75ae0cbe7e61a766b92c59cd8bbdeb2c1debf7;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder_Bean;
import io.quarkus.hibernate.orm.runtime.TransactionSessions_Bean;
import io.quarkus.hibernate.orm.runtime.cdi.QuarkusArcBeanContainer_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean;
import io.quarkus.jdbc.h2.runtime.H2AgroalConnectionConfigurer_Bean;
import io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer_Bean;
import io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean;
import io.quarkus.narayana.jta.runtime.context.TransactionContext;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequired_Bean;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.undertow.runtime.HttpSessionContext;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.context.jta.context.propagation.JtaContextProvider_LifecycleManager_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.hibernate.SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean;
import org.hibernate.Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean;
import org.optaplanner.core.config.solver.SolverConfig_e10e036ad6fc6aea9b628ab5772606a0bf2ad20e_Synthetic_Bean;
import org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider_Bean;
import org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider_ProducerMethod_solverFactory_0b7f23015d253edbbe46501de32d0e76875e5fe6_Bean;
import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig_e54d440e0a3145495a24abc9b20557a1e26caafe_Synthetic_Bean;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceCrudRepository_Bean;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceRepositoryImpl_Bean;
import org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository_Bean;
import org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl_Bean;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleCrudRepository_Bean;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleRepositoryImpl_Bean;
import org.bravotia.vehiclerouting.plugin.planner.RouteChangedEventPublisher_Bean;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizerConfig_Bean;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizerConfig_ProducerMethod_executor_304982f04d82d0e96cdd89505160e7c4b1e14be9_Bean;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizerConfig_ProducerMethod_solver_7e8ec596cadfb11d8f3af6724c8eeddb2b01df52_Bean;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizerImpl_Bean;
import org.bravotia.vehiclerouting.plugin.planner.SolverManager_Bean;
import org.bravotia.vehiclerouting.plugin.rest.ClearResource_Bean;
import org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource_Bean;
import org.bravotia.vehiclerouting.plugin.rest.DemoResource_Bean;
import org.bravotia.vehiclerouting.plugin.rest.LocationResource_Bean;
import org.bravotia.vehiclerouting.plugin.rest.RouteEventResource_Bean;
import org.bravotia.vehiclerouting.plugin.rest.RouteEventResource_Observer_observeError_1358fd28e987198b56f2556fcb6b00add0a65569;
import org.bravotia.vehiclerouting.plugin.rest.RouteEventResource_Observer_observeRoute_b1fe3efb698df6cbb716e3d671a030298e69ef41;
import org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource_Bean;
import org.bravotia.vehiclerouting.plugin.rest.VehicleResource_Bean;
import org.bravotia.vehiclerouting.plugin.routing.GraphHopperRouter_Bean;
import org.bravotia.vehiclerouting.plugin.routing.RoutingConfig_Bean;
import org.bravotia.vehiclerouting.plugin.routing.RoutingConfig_ProducerMethod_graphHopper_203d66f0079d34236aa64a860c297ff0777752ee_Bean;
import org.bravotia.vehiclerouting.plugin.routing.RoutingProperties_8a3da114794e79ee50b74a10ace6c14fc0a0ab20_Synthetic_Bean;
import org.bravotia.vehiclerouting.service.demo.DemoProperties_fe57086923189a40d16f84f7b236a2c93c5aece5_Synthetic_Bean;
import org.bravotia.vehiclerouting.service.demo.DemoService_Bean;
import org.bravotia.vehiclerouting.service.demo.RoutingProblemConfig_Bean;
import org.bravotia.vehiclerouting.service.demo.RoutingProblemConfig_ProducerMethod_routingProblems_39baac34ed4c2671bf0d07b9a2154b670299b06e_Bean;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller_Bean;
import org.bravotia.vehiclerouting.service.distance.DistanceMatrixImpl_Bean;
import org.bravotia.vehiclerouting.service.error.ErrorListener_Bean;
import org.bravotia.vehiclerouting.service.error.ErrorListener_Observer_onErrorEvent_3ef768189091b220159a6200381f9236a94244f4;
import org.bravotia.vehiclerouting.service.location.LocationService_Bean;
import org.bravotia.vehiclerouting.service.region.RegionProperties_583f655c7678ec2b7100c154b069ac83b1e4f3fe_Synthetic_Bean;
import org.bravotia.vehiclerouting.service.region.RegionService_Bean;
import org.bravotia.vehiclerouting.service.reload.ReloadService_Bean;
import org.bravotia.vehiclerouting.service.reload.ReloadService_Observer_reload_64869c319cfeae0f2d9d21b5d213efd3e07f3edb;
import org.bravotia.vehiclerouting.service.route.RouteListener_Bean;
import org.bravotia.vehiclerouting.service.route.RouteListener_Observer_onApplicationEvent_d091e6c84ba14e5f6c8a18b523f60f7182f41c08;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService_Bean;

/**
 * ComponentsProvider implementation with no fields, so each call to getComponents builds a fresh,
 * independent set of bean, observer, context and removed-bean objects and shares nothing with a
 * previous call.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

	@Override
	public Components getComponents() {
		// The string keys are used only for wiring inside this class. Components later receives
		// beans.values(), so HashMap iteration order, not registration order, decides the order in
		// which bean objects reach it.
		Map<String, InjectableBean<?>> beans = new HashMap<>();
		// The order of these three calls matters. addBeans2 looks up keys put by addBeans1, and
		// addBeans3 looks up keys from both. If they were swapped, HashMap.get would return null
		// for those keys, and that null would be passed on as a supplier without any error here.
		addBeans1(beans);
		addBeans2(beans);
		addBeans3(beans);

		// Observers are built only after every bean pass has run, because each observer is given
		// the supplier of the bean that declares its observer method, looked up by that bean's
		// key. Seven observers are added.
		List<InjectableObserverMethod<?>> observers = new ArrayList<>();
		addObservers1(beans, observers);

		List<InjectableContext> contexts = new ArrayList<>();
		// Both contexts are constructed directly instead of being looked up in the bean map, so
		// they take no suppliers and their position relative to the bean passes does not matter.
		contexts.add(new TransactionContext());
		contexts.add(new HttpSessionContext());

		// Passed to Components as an empty raw map; nothing in this class adds to it.
		Map bindingMap = new HashMap<>();

		List<RemovedBean> removedBeans = new ArrayList<>();
		// The three removed-bean passes append to one shared list. None of them reads what another
		// added, so their order only sets the order of entries in the list.
		addRemovedBeans1(removedBeans);
		addRemovedBeans2(removedBeans);
		addRemovedBeans3(removedBeans);

		// Also left empty and passed as the last constructor argument.
		Map memberMap = new HashMap<>();

		// Bean objects go in as the map's value view; observers, contexts and removed beans go in
		// as the lists filled above.
		return new Components(beans.values(), observers, contexts, bindingMap, removedBeans, memberMap);
	}

	// Beans that depend on other beans receive them as suppliers, so dependencies are registered first.
	private void addBeans1(Map<String, InjectableBean<?>> beans) {
		// Registered first because two later beans take it as a supplier under this key: the
		// interceptor bean just below and DataSources_Bean at the end of addBeans2.
		beans.put("c64c2e2293a2faa31865abb05485a44bdc5ff4b8", new CDIDelegatingTransactionManager_Bean());
		beans.put("6a3d61f6b149fa978398f6776c0e37ce65433838",
				new RegionProperties_583f655c7678ec2b7100c154b069ac83b1e4f3fe_Synthetic_Bean());
		beans.put("bba7b541ccee0483c33eeff92f05a304e275305c",
				new JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean());
		beans.put("66eac2b1fcc8ce8cd403b2321d6956e6d9bf6864", new LocationCrudRepository_Bean());
		beans.put("3dbb761f0a47343257bedb0ddca152caec1df566", new RouteChangedEventPublisher_Bean());
		// The cast is unchecked. It succeeds only if the object stored under the key implements
		// Supplier, and a key that is absent yields null, which casts without error and is handed
		// to the constructor as is.
		beans.put("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185",
				new TransactionalInterceptorRequired_Bean((Supplier) beans
						.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8")));
		beans.put("6b21d1e30f15f951cdc455b1609f429cd8c58694",
				new DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean());
		beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new SmallRyeContextPropagationProvider_Bean());
		beans.put("3449be42e1180a2e7cb1cb54b5217fa1fb279532",
				new DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean());
		// Depends on the LocationCrudRepository bean put a few statements above. Moving this put
		// above that one would give the constructor null instead of a supplier.
		beans.put("dfe76db862ebc89f209601dd6f5b774d4e70a7cd",
				new LocationRepositoryImpl_Bean((Supplier) beans
						.get("66eac2b1fcc8ce8cd403b2321d6956e6d9bf6864")));
		beans.put("60ba67f3db9b538c30be3d9ca53989c72ac1bd33",
				new DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean());
		beans.put("2f02408d4936c8fe02e5baf98c066abb9627b18a",
				new JPAConfigSupport_2f02408d4936c8fe02e5baf98c066abb9627b18a_Synthetic_Bean());
		beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean());
		// The key here differs from the hex suffix in the class name. Lookups such as the one for
		// RoutingConfig_Bean below must use this key, not the suffix. The same holds for the
		// DemoProperties entry further down.
		beans.put("912fcb6306f3fe24c3d9e03858a9757a9592a58f",
				new RoutingProperties_8a3da114794e79ee50b74a10ace6c14fc0a0ab20_Synthetic_Bean());
		beans.put("13e8511f5cd7931f32fa23cc0e2b29fd86a74564", new VehicleCrudRepository_Bean());
		beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
				new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
		beans.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new ObjectMapperProducer_Bean());
		beans.put("60eb0ea67218eb4d8ea87b6c508b9b6c0a2449f0",
				new DemoProperties_fe57086923189a40d16f84f7b236a2c93c5aece5_Synthetic_Bean());
		beans.put("e10e036ad6fc6aea9b628ab5772606a0bf2ad20e",
				new SolverConfig_e10e036ad6fc6aea9b628ab5772606a0bf2ad20e_Synthetic_Bean());
		// Follows the VehicleCrudRepository entry it depends on. Its key is looked up again by
		// RouteListener, VehicleService, DemoService and ReloadService in addBeans2.
		beans.put("73fb4f9d797a4cdac7537b70660e967e8424f3d5",
				new VehicleRepositoryImpl_Bean((Supplier) beans
						.get("13e8511f5cd7931f32fa23cc0e2b29fd86a74564")));
		beans.put("fcf0e4ebfc48ec8e8210fb386055480c8fbe1a3f", new DataSetMarshaller_Bean());
		beans.put("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31",
				new DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean());
		beans.put("e54d440e0a3145495a24abc9b20557a1e26caafe",
				new OptaPlannerRuntimeConfig_e54d440e0a3145495a24abc9b20557a1e26caafe_Synthetic_Bean());
		// Takes the RoutingProperties supplier under key 912f…, not under the class-name suffix.
		// RoutingConfig_Bean is itself needed by the graphHopper producer-method bean at the start
		// of addBeans2.
		beans.put("78e5dd759ea70decf11f86e8fe7542725966c863", new RoutingConfig_Bean(
				(Supplier) beans.get("912fcb6306f3fe24c3d9e03858a9757a9592a58f")));
		beans.put("8f75acc3ab26d1b69d8e99a9cae63d342bf44a20", new DistanceCrudRepository_Bean());
		beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
		beans.put("887ab33e1cba21ead8fc758be4adc340d8a834ff", new DefaultOptaPlannerBeanProvider_Bean());
		beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", new CurrentRequestProducer_Bean());
		beans.put("729fd9c1810cab5b8ce1b88df0feccb151f3461e",
				new DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean());
		// Last in addBeans1 and needs JPAConfigSupport from earlier in this method. Its key is
		// read again by TransactionSessions_Bean in addBeans3 and by the JPAConfig destroy
		// observer.
		beans.put("eb1ff3b719196ee151fecce2ebdcf3fc634e7735", new JPAConfig_Bean(
				(Supplier) beans.get("2f02408d4936c8fe02e5baf98c066abb9627b18a")));
	}

	/**
	 * Holds beans whose dependencies come from addBeans1 or from earlier in this method. Several
	 * chains run entirely inside it; for example, NarayanaJtaProducers_Bean feeds the
	 * transactionSynchronizationRegistry producer, which in turn feeds DataSources_Bean at the
	 * end.
	 */
	private void addBeans2(Map<String, InjectableBean<?>> beans) {
		beans.put("68d651706f20e70a2ef6ab7f91b8b356a2116064", new NarayanaJtaProducers_Bean());
		// Producer-method beans take the supplier of their declaring bean first. This one needs
		// RoutingConfig_Bean from addBeans1, which in turn needed RoutingProperties, so the chain
		// spans both passes.
		beans.put("bfade5ed626d3d100506406111ad95bc528298fd",
				new RoutingConfig_ProducerMethod_graphHopper_203d66f0079d34236aa64a860c297ff0777752ee_Bean(
						(Supplier) beans.get("78e5dd759ea70decf11f86e8fe7542725966c863")));
		// Takes two suppliers in constructor order: the VertxProducer bean that declares the
		// method, then the Vertx synthetic bean. Both keys come from addBeans1.
		beans.put("34fb3aad379eaf11b2702022450ef49495a58440",
				new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(
						(Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
						(Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
		// Depends on the ObjectMapperProducer bean and the Jackson build-time config bean, both
		// registered in addBeans1. QuarkusObjectMapperContextResolver_Bean in addBeans3 reads this
		// key.
		beans.put("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2",
				new ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean(
						(Supplier) beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f"),
						(Supplier) beans.get("bba7b541ccee0483c33eeff92f05a304e275305c")));
		beans.put("829d4c411ba464dc4404d780931853771c3a2740",
				new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
						(Supplier) beans.get("9260aa608251c44230eeb9b234f605844a7622bf")));
		// Three suppliers in fixed constructor order: the provider bean, the SolverConfig bean and
		// the OptaPlanner runtime-config bean. Passing them in another order would still compile,
		// because the casts are raw, so the order here must match the constructor.
		beans.put("0867c71aaaa2f1fbea77debc5f4df458c30b4633",
				new DefaultOptaPlannerBeanProvider_ProducerMethod_solverFactory_0b7f23015d253edbbe46501de32d0e76875e5fe6_Bean(
						(Supplier) beans.get("887ab33e1cba21ead8fc758be4adc340d8a834ff"),
						(Supplier) beans.get("e10e036ad6fc6aea9b628ab5772606a0bf2ad20e"),
						(Supplier) beans.get("e54d440e0a3145495a24abc9b20557a1e26caafe")));
		// Registered before DataSources_Bean at the end of this method, which reads this key as
		// its sixth supplier.
		beans.put("f3ad143a61b9994404628a4fb3bfb368b61e6dc2",
				new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean(
						(Supplier) beans.get("68d651706f20e70a2ef6ab7f91b8b356a2116064")));
		beans.put("34867f35b3919626fd62dd2ef100f6f4c7fc06b8",
				new DistanceRepositoryImpl_Bean((Supplier) beans
						.get("8f75acc3ab26d1b69d8e99a9cae63d342bf44a20")));
		beans.put("a151d40a83a703ca80735d618e5b64ce9c1b8a06",
				new RoutingProblemConfig_Bean((Supplier) beans
						.get("60eb0ea67218eb4d8ea87b6c508b9b6c0a2449f0"), (Supplier) beans
						.get("fcf0e4ebfc48ec8e8210fb386055480c8fbe1a3f")));
		// The router bean is read by RegionService, DistanceMatrixImpl and RouteListener further
		// down, so it must stay above all three.
		beans.put("702e69047ca0708777271922c3381c7c618dc0ae", new GraphHopperRouter_Bean(
				(Supplier) beans.get("bfade5ed626d3d100506406111ad95bc528298fd")));
		beans.put("ce996755bfcb38493bbe9b6f7456c015907455fa",
				new RegionService_Bean((Supplier) beans.get("6a3d61f6b149fa978398f6776c0e37ce65433838"),
						(Supplier) beans.get("702e69047ca0708777271922c3381c7c618dc0ae")));
		// RouteOptimizerConfig_Bean takes the solverFactory producer from earlier in this method.
		// The executor and solver producer-method beans below both hang off this key.
		beans.put("77b9e88b6b8391e3e0bdf617a76d89d0098c2ad9", new RouteOptimizerConfig_Bean(
				(Supplier) beans.get("0867c71aaaa2f1fbea77debc5f4df458c30b4633")));
		beans.put("de1102fbc15ef8236a6e7a4a47e0942638e7365b", new RoutingProblemConfig_ProducerMethod_routingProblems_39baac34ed4c2671bf0d07b9a2154b670299b06e_Bean(
				(Supplier) beans.get("a151d40a83a703ca80735d618e5b64ce9c1b8a06")));
		beans.put("ec5e0dbafcec2ce879d18c7bee3b499f63e06b8e", new DistanceMatrixImpl_Bean(
				(Supplier) beans.get("702e69047ca0708777271922c3381c7c618dc0ae")));
		beans.put("ba6824da3531cd749662bb2c2484e1ff0dd512ab", new RouteListener_Bean(
				(Supplier) beans.get("702e69047ca0708777271922c3381c7c618dc0ae"),
				(Supplier) beans.get("73fb4f9d797a4cdac7537b70660e967e8424f3d5"),
				(Supplier) beans.get("dfe76db862ebc89f209601dd6f5b774d4e70a7cd")));
		beans.put("7f55d949d146a3636eac972f3a764d217089dfa0", new RouteOptimizerConfig_ProducerMethod_executor_304982f04d82d0e96cdd89505160e7c4b1e14be9_Bean(
				(Supplier) beans.get("77b9e88b6b8391e3e0bdf617a76d89d0098c2ad9")));
		beans.put("18a029833b5b7d571a00ae6d3ffebd4fe6727444", new RouteOptimizerConfig_ProducerMethod_solver_7e8ec596cadfb11d8f3af6724c8eeddb2b01df52_Bean(
				(Supplier) beans.get("77b9e88b6b8391e3e0bdf617a76d89d0098c2ad9")));
		// End of a chain that runs SolverConfig, then the solverFactory producer,
		// RouteOptimizerConfig, the solver producer and SolverManager. The third supplier is the
		// RouteChangedEventPublisher from addBeans1.
		beans.put("49114b568dfae1c87b13f7be544f72f758fe18e8",
				new SolverManager_Bean(
						(Supplier) beans.get("18a029833b5b7d571a00ae6d3ffebd4fe6727444"),
						(Supplier) beans.get("7f55d949d146a3636eac972f3a764d217089dfa0"),
						(Supplier) beans.get("3dbb761f0a47343257bedb0ddca152caec1df566")));
		// Receives the same publisher key as SolverManager_Bean, so both constructors get the one
		// supplier object stored under it.
		beans.put("103a7b2592310b7763722d41b5e6fa59bb37fc5e",
				new RouteOptimizerImpl_Bean((Supplier) beans.get("49114b568dfae1c87b13f7be544f72f758fe18e8"),
						(Supplier) beans.get("3dbb761f0a47343257bedb0ddca152caec1df566")));
		// The third supplier is the TransactionalInterceptorRequired bean from addBeans1. The two
		// other keys come from RouteOptimizerImpl just above and from the VehicleRepositoryImpl
		// bean.
		beans.put("b93ddc070c7d8a30b5f88cb805179fc70a780870", new VehicleService_Bean((Supplier) beans.get("103a7b2592310b7763722d41b5e6fa59bb37fc5e"),
				(Supplier) beans.get("73fb4f9d797a4cdac7537b70660e967e8424f3d5"),
				(Supplier) beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185")));
		// Five suppliers. The repository, optimizer and distance-matrix beans must all be
		// registered above, which is why this comes after DistanceMatrixImpl_Bean and
		// RouteOptimizerImpl_Bean.
		beans.put("107f7f88a6ec071df21a61a055516024b2cce144", new LocationService_Bean((Supplier) beans.get("dfe76db862ebc89f209601dd6f5b774d4e70a7cd"),
				(Supplier) beans.get("34867f35b3919626fd62dd2ef100f6f4c7fc06b8"),
				(Supplier) beans.get("103a7b2592310b7763722d41b5e6fa59bb37fc5e"),
				(Supplier) beans.get("ec5e0dbafcec2ce879d18c7bee3b499f63e06b8e"),
				(Supplier) beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185")));
		// Sits deepest in the chain. It needs the routingProblems producer, LocationService and
		// VehicleService, all put above in this method, plus two repository and marshaller beans
		// from addBeans1.
		beans.put("76d2fb3af7b6b64e0ec256188014547da7dd566e", new DemoService_Bean((Supplier) beans.get("de1102fbc15ef8236a6e7a4a47e0942638e7365b"),
				(Supplier) beans.get("107f7f88a6ec071df21a61a055516024b2cce144"),
				(Supplier) beans.get("dfe76db862ebc89f209601dd6f5b774d4e70a7cd"),
				(Supplier) beans.get("b93ddc070c7d8a30b5f88cb805179fc70a780870"),
				(Supplier) beans.get("73fb4f9d797a4cdac7537b70660e967e8424f3d5"),
				(Supplier) beans.get("fcf0e4ebfc48ec8e8210fb386055480c8fbe1a3f")));
		// Its key is looked up by the reload observer in addObservers1; the four suppliers all
		// come from beans registered above.
		beans.put("d1e6d55b3fb25ab63a7d975ea0e592c527fcd3d5", new ReloadService_Bean((Supplier) beans.get("73fb4f9d797a4cdac7537b70660e967e8424f3d5"),
				(Supplier) beans.get("b93ddc070c7d8a30b5f88cb805179fc70a780870"),
				(Supplier) beans.get("dfe76db862ebc89f209601dd6f5b774d4e70a7cd"),
				(Supplier) beans.get("107f7f88a6ec071df21a61a055516024b2cce144")));
		// Each REST resource here takes only service beans already in the map.
		// DataSetDownloadResource and DemoResource share the DemoService supplier.
		beans.put("cdabd6fd37e8a71065f0c6321d7fe062b4f877fb", new DataSetDownloadResource_Bean((Supplier) beans.get("76d2fb3af7b6b64e0ec256188014547da7dd566e")));
		// No suppliers, so its position is free as long as no earlier statement looks up its key.
		beans.put("2e78d4b7bda9238bd6c5d2c7f0174721de4db481", new RequestScopedSessionHolder_Bean());
		beans.put("d22470523f5e94883e50ef1cdabf7e3af5a356ab", new VehicleResource_Bean((Supplier) beans.get("b93ddc070c7d8a30b5f88cb805179fc70a780870")));
		beans.put("8dd7dfa8a30df53b46e62f9b42472df93c25cb01", new DemoResource_Bean((Supplier) beans.get("76d2fb3af7b6b64e0ec256188014547da7dd566e")));
		beans.put("d3f7ae2718c5e2fd06492b5cead045d5fdc102c3", new QuarkusArcBeanContainer_Bean());
		beans.put("db7925a5507d02b12c5448c90baf3b6c81445fb6", new H2AgroalConnectionConfigurer_Bean());
		// Seven suppliers: four datasource config beans and the transaction manager from
		// addBeans1, the synchronization-registry producer from this method, and
		// DataSourceSupport. It is placed last so that every one of them exists.
		beans.put("d65868a33e36b4fe7804d415ab1807c8b22893c5", new DataSources_Bean((Supplier) beans.get("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31"),
				(Supplier) beans.get("60ba67f3db9b538c30be3d9ca53989c72ac1bd33"),
				(Supplier) beans.get("729fd9c1810cab5b8ce1b88df0feccb151f3461e"),
				(Supplier) beans.get("6b21d1e30f15f951cdc455b1609f429cd8c58694"),
				(Supplier) beans.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8"),
				(Supplier) beans.get("f3ad143a61b9994404628a4fb3bfb368b61e6dc2"),
				(Supplier) beans.get("3449be42e1180a2e7cb1cb54b5217fa1fb279532")));
	}

	/**
	 * Final bean pass. It holds REST resources and producers that need beans from both earlier
	 * passes, plus beans that take no suppliers at all.
	 */
	private void addBeans3(Map<String, InjectableBean<?>> beans) {
		beans.put("88fda24aadf5a217f218f54cdb73d65d8f969963", new ClearResource_Bean((Supplier) beans.get("107f7f88a6ec071df21a61a055516024b2cce144"),
				(Supplier) beans.get("b93ddc070c7d8a30b5f88cb805179fc70a780870")));
		// Needs the JPAConfig bean from addBeans1 under key eb1f…, the same key the JPAConfig
		// destroy observer uses.
		beans.put("d2cfd2d1d14d95e1b31bc2e352f8a253413acc62", new TransactionSessions_Bean((Supplier) beans.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735")));
		beans.put("cc1c765ec6aa262d0beaff712baccc74b44c139a", new JtaContextProvider_LifecycleManager_Bean());
		beans.put("911cb57f9ed312bec6beb03365e5b80e14655983", new ServerInfoResource_Bean((Supplier) beans.get("76d2fb3af7b6b64e0ec256188014547da7dd566e"),
				(Supplier) beans.get("ce996755bfcb38493bbe9b6f7456c015907455fa")));
		beans.put("b25a2539d7d190f3cae1d6a825a08c8fe1484a2d", new PostgreSQLAgroalConnectionConfigurer_Bean());
		beans.put("cbba353b3c7a0af2446e2b6ef595047923f869bd", new QuarkusObjectMapperContextResolver_Bean((Supplier) beans.get("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2")));
		beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new RegisterSerializersAndDeserializersCustomizer_Bean());
		// Wired to RouteListener_Bean from addBeans2. Both RouteEventResource observers in
		// addObservers1 look up this key, so it must be in the map before that method runs.
		beans.put("78ae74b09017ec58d09ec51eba7921f863a74019", new RouteEventResource_Bean((Supplier) beans.get("ba6824da3531cd749662bb2c2484e1ff0dd512ab")));
		beans.put("fd50f1eb6e595cd52eb210fffacdc1711289bd07", new LocationResource_Bean(
				(Supplier) beans.get("107f7f88a6ec071df21a61a055516024b2cce144"),
				(Supplier) beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185")));
		// Takes no suppliers, but its key is read by the error observer in addObservers1.
		beans.put("c533d204911cd6a4796ecfc55629068e17a1d30e", new ErrorListener_Bean());
		beans.put("6edab999acfb68134b0573a83e11204e293dc7da", new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(
				(Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
				(Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
		// Takes the CurrentRequestProducer bean from addBeans1 and the getCurrent producer-method
		// bean from addBeans2, in that constructor order.
		beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b", new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
				(Supplier) beans.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a"),
				(Supplier) beans.get("829d4c411ba464dc4404d780931853771c3a2740")));
		// Its second supplier is the mutiny producer-method bean from addBeans2, not the Vertx
		// synthetic bean that the eventbus producer just above uses.
		beans.put("10f2575aaf9feaed9befd21496022a99c743946b", new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
				(Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
				(Supplier) beans.get("34fb3aad379eaf11b2702022450ef49495a58440")));
		beans.put("aae49735de9751589ef161fe3527821f203be213", new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
				(Supplier) beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71")));
		// The synthetic beans from here to the end take no suppliers, and none of the lookups in
		// this class reads their keys, so their order among themselves has no effect on wiring.
		beans.put("12eda9c48804599c3f7735587b95a719257e2891", new SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean());
		beans.put("5b93bee577ae2f8d76647de04cfab36afbf52958", new Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean());
		beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
		beans.put("af92c027c2ee73cb5a9eda77a40bc4f296965f25", new AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean());
		beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
		beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
		beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191", new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
	}

	/**
	 * Runs after all three bean passes. Each observer receives the supplier of the bean that
	 * declares the observed method, found by the key that bean was registered under; a missing key
	 * would pass null.
	 */
	private void addObservers1(Map<String, InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers) {
		observers
				.add(new ErrorListener_Observer_onErrorEvent_3ef768189091b220159a6200381f9236a94244f4((Supplier) beans
						.get("c533d204911cd6a4796ecfc55629068e17a1d30e")));
		// Uses the same RouteListener key that RouteEventResource_Bean was wired to in addBeans3.
		observers.add(new RouteListener_Observer_onApplicationEvent_d091e6c84ba14e5f6c8a18b523f60f7182f41c08(
				(Supplier) beans.get("ba6824da3531cd749662bb2c2484e1ff0dd512ab")));
		// This observer and the observeRoute one at the end share one bean entry, so both receive
		// the same supplier object.
		observers.add(new RouteEventResource_Observer_observeError_1358fd28e987198b56f2556fcb6b00add0a65569(
				(Supplier) beans.get("78ae74b09017ec58d09ec51eba7921f863a74019")));
		// Uses the VertxProducer bean key from addBeans1, the same key that the mutiny, eventbus
		// and mutinyEventBus producer beans read.
		observers
				.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e((Supplier) beans
						.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516")));
		// Tied to the JPAConfig bean from addBeans1 under key eb1f….
		observers.add(new JPAConfig_Observer_destroy_4d75ae0cbe7e61a766b92c59cd8bbdeb2c1debf7((Supplier) beans
				.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735")));
		observers
				.add(new ReloadService_Observer_reload_64869c319cfeae0f2d9d21b5d213efd3e07f3edb((Supplier) beans
						.get("d1e6d55b3fb25ab63a7d975ea0e592c527fcd3d5")));
		observers.add(new RouteEventResource_Observer_observeRoute_b1fe3efb698df6cbb716e3d671a030298e69ef41(
				(Supplier) beans.get("78ae74b09017ec58d09ec51eba7921f863a74019")));
	}

	/**
	 * Each block builds one RemovedBeanImpl from a kind, a description string, a set of bean types
	 * and a qualifier set. The description is declaring class, '#' and method for producer
	 * methods, and null otherwise; the qualifier set is null when there are no qualifiers.
	 */
	private void addRemovedBeans1(List<RemovedBean> removedBeans) {
		try {
			// Names are resolved through the current thread's context class loader. Passing false
			// to Class.forName loads each class without running its static initializer.
			var cl = Thread.currentThread().getContextClassLoader();
			Set<Type> types;
			Set<Annotation> qualifiers;
			// kind, qualifiers and declaringClassName are reused across blocks. Each block sets
			// the values it passes before its add. Blocks that pass a literal description leave
			// declaringClassName holding an earlier value that they do not read.
			InjectableBean.Kind kind = null;
			String declaringClassName = "";
			// A fresh set is made for every entry, so no two entries are handed the same set
			// instance, and adds for a later entry never touch an earlier one's set.
			types = new HashSet<>();
			// A synthetic entry records only its type. The description and qualifier arguments are
			// both null.
			types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			// Bean types list every type the produced value is assignable to. Generic supertypes
			// are built as ParameterizedTypeImpl, here Comparable<String>, alongside String,
			// CharSequence and Serializable.
			types = new HashSet<>();
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add(Class.forName("java.lang.String", false, cl));
			types.add(Class.forName("java.lang.CharSequence", false, cl));
			types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
					new java.lang.reflect.Type[] { Class.forName("java.lang.String", false, cl) }));
			// Each ConfigProperty producer entry carries a qualifier literal built from identical
			// arguments. A new literal and a new set are still created for each entry.
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			// The description joins the class name and method, e.g.
			// io.smallrye.config.inject.ConfigProducer plus #produceStringConfigProperty() gives
			// io.smallrye.config.inject.ConfigProducer#produceStringConfigProperty().
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceStringConfigProperty()", types, qualifiers));

			types = new HashSet<>();
			// A type variable named Solution_ and bounded by Object represents the solution type,
			// so the only bean type of this entry is ScoreManager<Solution_,
			// BendableBigDecimalScore>.
			java.lang.reflect.Type solutionType =  new TypeVariableImpl("Solution_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) ;
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.bendablebigdecimal.BendableBigDecimalScore",false,cl)}
				)) ;
			declaringClassName = "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#scoreManager_workaroundBendableBigDecimalScore()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("org.jboss.tm.XAResourceRecoveryRegistry", false, cl));
			declaringClassName = "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#xaResourceRecoveryRegistry()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("java.util.OptionalInt", false, cl));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceOptionalIntConfigProperty()", types, qualifiers));

			// Reuses the Solution_ variable created in the BendableBigDecimalScore block above
			// instead of building a new one; its name and bound are the same.
			types = new HashSet<>();
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.bendable.BendableScore",false,cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#scoreManager_workaroundBendableScore()", types, null));

			types = new HashSet<>();
			// From here on, each ScoreManager block rebuilds the Solution_ variable with the same
			// name and bound before using it.
			solutionType =  new TypeVariableImpl("Solution_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) ;
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.hardsoft.HardSoftScore",false,cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#scoreManager_workaroundHardSoftScore()", types, null));

			types = new HashSet<>();
			// '$' is the binary-name separator that Class.forName needs for a nested class. The
			// entry lists the nested Implementation type and its enclosing class.
			types.add(Class.forName("org.optaplanner.quarkus.gizmo.OptaPlannerGizmoBeanFactory$Implementation", false, cl));
			types.add(Class.forName("org.optaplanner.quarkus.gizmo.OptaPlannerGizmoBeanFactory", false, cl));
			// Kind, description and qualifiers are all null. The entry is identified only by its
			// two types.
			removedBeans.add(new RemovedBeanImpl(null, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("org.jboss.tm.JBossXATerminator", false, cl));
			types.add(Class.forName("javax.resource.spi.XATerminator", false, cl));
			declaringClassName = "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			// One producer method yields two types from different packages. If either class fails
			// to load, the whole method aborts at this point.
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#xaTerminator()", types, null));

			// The types go into a HashSet, so the order of these adds does not matter. The Float
			// entry below lists the same four kinds of type as the Long one.
			types = new HashSet<>();
			types.add(Class.forName("java.lang.Number", false, cl));
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
					new java.lang.reflect.Type[] { Class.forName("java.lang.Float", false, cl) }));
			types.add(Class.forName("java.lang.Float", false, cl));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceFloatConfigProperty()", types, qualifiers));

			types = new HashSet<>();
			types.add(Class.forName("java.lang.Number", false, cl));
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
					new java.lang.reflect.Type[] { Class.forName("java.lang.Long", false, cl) }));
			types.add(Class.forName("java.lang.Long", false, cl));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#getLongValue()", types, qualifiers));

			types = new HashSet<>();
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add(Class.forName("org.eclipse.microprofile.config.Config", false, cl));
			types.add(Class.forName("io.smallrye.config.SmallRyeConfig", false, cl));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#getConfig()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("java.lang.Number", false, cl));
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add(Class.forName("java.lang.Short", false, cl));
			types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
					new java.lang.reflect.Type[] { Class.forName("java.lang.Short", false, cl) }));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceShortConfigProperty()", types, qualifiers));

			// A class entry with null kind. Its producer methods, such as session(), appear as
			// separate entries with ServletProducer as the declaring class.
			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.undertow.runtime.ServletProducer", false, cl));
			removedBeans.add(new RemovedBeanImpl(null, null, types, null));

			types = new HashSet<>();
			solutionType =  new TypeVariableImpl("Solution_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) ;
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.hardsoftbigdecimal.HardSoftBigDecimalScore",false,cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#scoreManager_workaroundHardSoftBigDecimalScore()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			solutionType =  new TypeVariableImpl("Solution_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) ;
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.simplelong.SimpleLongScore",false,cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#scoreManager_workaroundSimpleLongScore()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("java.util.OptionalLong", false, cl));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceOptionalLongConfigProperty()", types, qualifiers));

			// The collection producers keep T as a type variable bounded by Object, so this entry
			// lists Iterable<T>, Collection<T> and Set<T> rather than a concrete element type.
			types = new HashSet<>();
			types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, cl),
					new java.lang.reflect.Type[] { new TypeVariableImpl("T", new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)})}));
			types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, cl),
					new java.lang.reflect.Type[] { new TypeVariableImpl("T", new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)})}));
			types.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", false, cl),
					new java.lang.reflect.Type[] { new TypeVariableImpl("T", new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)})}));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#producesSetConfigProperty()", types, qualifiers));

			// One synthetic entry can carry several types; here these are the concrete mechanism
			// class and the interface it is listed under.
			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", false, cl));
			types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.vertx.mutiny.ext.web.Router", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("javax.servlet.http.HttpSession", false, cl));
			declaringClassName = "io.quarkus.undertow.runtime.ServletProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#session()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add(Class.forName("java.lang.Boolean", false, cl));
			types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
					new java.lang.reflect.Type[] { Class.forName("java.lang.Boolean", false, cl) }));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceBooleanConfigProperty()", types, qualifiers));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Same block pattern as addRemovedBeans1, appending further entries to the same list after it.
	 * It declares its own locals, including its own Solution_ variable.
	 */
	private void addRemovedBeans2(List<RemovedBean> removedBeans) {
		try {
			var cl = Thread.currentThread().getContextClassLoader();
			Set<Type> types;
			Set<Annotation> qualifiers;
			InjectableBean.Kind kind = null;
			String declaringClassName = "";
			types = new HashSet<>();
			// A class entry for LoggerProducer with null kind. Its two producer methods are
			// recorded separately, one here and one in addRemovedBeans3.
			types.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", false, cl));
			removedBeans.add(new RemovedBeanImpl(null, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", false, cl),
					new java.lang.reflect.Type[] { new TypeVariableImpl("T", new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)})}));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceSupplierConfigValue()", types, qualifiers));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.ApplicationConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add(Class.forName("org.jboss.logging.BasicLogger", false, cl));
			types.add(Class.forName("org.jboss.logging.Logger", false, cl));
			qualifiers = new HashSet<>();
			// Qualified by a LoggerName literal. This sets it apart from the getSimpleLogger entry
			// in addRemovedBeans3, which lists the same three types with no qualifiers.
			qualifiers.add(new LoggerName_Shared_AnnotationLiteral(""));
			declaringClassName = "io.quarkus.arc.runtime.LoggerProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#getLoggerWithCustomName()", types, qualifiers));

			types = new HashSet<>();
			types.add(Class.forName("javax.servlet.ServletContext", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.undertow.runtime.ServletRuntimeConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.ConfigConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, cl),
					new java.lang.reflect.Type[] { new TypeVariableImpl("T", new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)})}));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceOptionalConfigValue()", types, qualifiers));

			types = new HashSet<>();
			types.add(Class.forName("javax.enterprise.context.control.RequestContextController", false, cl));
			types.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", false, cl));
			removedBeans.add(new RemovedBeanImpl(null, null, types, null));

			types = new HashSet<>();
			// Map keeps two separate type variables, K and V, each bounded by Object, giving the
			// single bean type Map<K, V>.
			types.add(new ParameterizedTypeImpl(Class.forName("java.util.Map", false, cl),
					new java.lang.reflect.Type[] { new TypeVariableImpl("K", new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}),new TypeVariableImpl("V", new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) 	}));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#producesMapConfigProperty()", types, qualifiers));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			// The class entry for ConfigProducer, kept alongside the many method entries that name
			// it as their declaring class.
			types.add(Class.forName("io.smallrye.config.inject.ConfigProducer", false, cl));
			removedBeans.add(new RemovedBeanImpl(null, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.vertx.ext.web.Router", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
					new java.lang.reflect.Type[] { Class.forName("java.lang.Character", false, cl) }));
			types.add(Class.forName("java.lang.Character", false, cl));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceCharacterConfigProperty()", types, qualifiers));

			// Lists both ConfigValue types, the MicroProfile interface and the SmallRye class, for
			// one producer method.
			types = new HashSet<>();
			types.add(Class.forName("org.eclipse.microprofile.config.ConfigValue", false, cl));
			types.add(Class.forName("io.smallrye.config.ConfigValue", false, cl));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceConfigValue()", types, qualifiers));

			types = new HashSet<>();
			types.add(Class.forName("javax.servlet.http.HttpServletRequest", false, cl));
			types.add(Class.forName("javax.servlet.ServletRequest", false, cl));
			declaringClassName = "io.quarkus.undertow.runtime.ServletProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#request()", types, null));

			types = new HashSet<>();
			// Declared again here because the variable from addRemovedBeans1 is local to that
			// method.
			java.lang.reflect.Type solutionType =  new TypeVariableImpl("Solution_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) ;
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore",false,cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#scoreManager_workaroundHardSoftLongScore()", types, null));

			types = new HashSet<>();
			solutionType =  new TypeVariableImpl("Solution_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) ;
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.hardmediumsoft.HardMediumSoftScore",false,cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#scoreManager_workaroundHardMediumSoftScore()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("java.util.OptionalDouble", false, cl));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceOptionalDoubleConfigProperty()", types, qualifiers));

			types = new HashSet<>();
			types.add(Class.forName("java.lang.Number", false, cl));
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add(Class.forName("java.lang.Double", false, cl));
			types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
					new java.lang.reflect.Type[] { Class.forName("java.lang.Double", false, cl) }));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceDoubleConfigProperty()", types, qualifiers));

			// The Comparable<Byte> type is added first here, unlike the other number entries.
			// Because the target is a HashSet, the order of adds has no effect.
			types = new HashSet<>();
			types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
					new java.lang.reflect.Type[] { Class.forName("java.lang.Byte", false, cl) }));
			types.add(Class.forName("java.lang.Number", false, cl));
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add(Class.forName("java.lang.Byte", false, cl));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#produceByteConfigProperty()", types, qualifiers));

			types = new HashSet<>();
			types.add(Class.forName("javax.transaction.UserTransaction", false, cl));
			declaringClassName = "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#userTransaction()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, cl));
			removedBeans.add(new RemovedBeanImpl(null, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("javax.servlet.ServletResponse", false, cl));
			types.add(Class.forName("javax.servlet.http.HttpServletResponse", false, cl));
			declaringClassName = "io.quarkus.undertow.runtime.ServletProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#response()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, cl),
					new java.lang.reflect.Type[] { new TypeVariableImpl("T", new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)})}));
			types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, cl),
					new java.lang.reflect.Type[] { new TypeVariableImpl("T", new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)})}));
			types.add(new ParameterizedTypeImpl(Class.forName("java.util.List", false, cl),
					new java.lang.reflect.Type[] { new TypeVariableImpl("T", new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)})}));
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#producesListConfigProperty()", types, qualifiers));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Last removed-bean pass. It covers the remaining ScoreManager variants, several config and
	 * logging entries, and the SolverManager producer.
	 */
	private void addRemovedBeans3(List<RemovedBean> removedBeans) {
		try {
			var cl = Thread.currentThread().getContextClassLoader();
			Set<Type> types;
			Set<Annotation> qualifiers;
			InjectableBean.Kind kind = null;
			String declaringClassName = "";

			types = new HashSet<>();
			// Starts a fresh Solution_ variable local to this method. Later blocks either rebuild
			// it or, in the SolverManager block, reuse the one just set.
			java.lang.reflect.Type solutionType =  new TypeVariableImpl("Solution_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) ;
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.bendablelong.BendableLongScore",false,cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#scoreManager_workaroundBendableLongScore()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.TlsConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			solutionType =  new TypeVariableImpl("Solution_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) ;
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.simple.SimpleScore",false,cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#scoreManager_workaroundSimpleScore()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("io.quarkus.runtime.logging.LogConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));

			types = new HashSet<>();
			types.add(Class.forName("org.jboss.tm.usertx.UserTransactionRegistry", false, cl));
			declaringClassName = "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#userTransactionRegistry()", types, null));

			types = new HashSet<>();
			solutionType =  new TypeVariableImpl("Solution_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) ;
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.simplebigdecimal.SimpleBigDecimalScore",false,cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#scoreManager_workaroundSimpleBigDecimalScore()", types, null));

			types = new HashSet<>();
			// Like the bean-factory entry in addRemovedBeans1, this is a class entry with null
			// kind that lists a nested Implementation type and its enclosing class.
			types.add(Class.forName("org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer$Implementation", false, cl));
			types.add(Class.forName("org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer", false, cl));
			removedBeans.add(new RemovedBeanImpl(null, null, types, null));

			types = new HashSet<>();
			solutionType =  new TypeVariableImpl("Solution_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) ;
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore",false,cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#scoreManager_workaroundHardMediumSoftLongScore()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("java.lang.AutoCloseable", false, cl));
			// SolverManager<Solution_, ProblemId_> reuses the Solution_ variable from the
			// HardMediumSoftLongScore block just above and adds a second variable, ProblemId_,
			// also bounded by Object. AutoCloseable is listed as a separate bean type.
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.solver.SolverManager", false, cl),
					new java.lang.reflect.Type[]{solutionType, new TypeVariableImpl("ProblemId_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)})}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#solverManager()", types, null));

			types = new HashSet<>();
			solutionType =  new TypeVariableImpl("Solution_",new java.lang.reflect.Type[]{Class.forName("java.lang.Object", false, cl)}) ;
			types.add( new ParameterizedTypeImpl(
					Class.forName("org.optaplanner.core.api.score.ScoreManager", false, cl),
					new java.lang.reflect.Type[]{solutionType,Class.forName("org.optaplanner.core.api.score.buildin.hardmediumsoftbigdecimal.HardMediumSoftBigDecimalScore",false,cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider#scoreManager_workaroundHardMediumSoftBigDecimalScore()", types, null));

			types = new HashSet<>();
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add(Class.forName("org.jboss.logging.BasicLogger", false, cl));
			types.add(Class.forName("org.jboss.logging.Logger", false, cl));
			declaringClassName = "io.quarkus.arc.runtime.LoggerProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			// Has the same three types as getLoggerWithCustomName in addRemovedBeans2 but no
			// qualifier set; the null qualifiers are what distinguish the two entries.
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#getSimpleLogger()", types, null));

			types = new HashSet<>();
			// An enum value's type set includes the enum class, Serializable, Enum<LaunchMode> and
			// Comparable<LaunchMode>, each generic one built with LaunchMode as its argument.
			types.add(Class.forName("io.quarkus.runtime.LaunchMode", false, cl));
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add( new ParameterizedTypeImpl(
					Class.forName("java.lang.Enum", false, cl),
					new java.lang.reflect.Type[]{Class.forName("io.quarkus.runtime.LaunchMode", false, cl)}
				)); 
			types.add( new ParameterizedTypeImpl(
					Class.forName("java.lang.Comparable", false, cl),
					new java.lang.reflect.Type[]{Class.forName("io.quarkus.runtime.LaunchMode", false, cl)}
				)) ;
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types, null));

			types = new HashSet<>();
			// Integer is listed with Number, Serializable and Comparable<Integer>, the same shape
			// as the Long, Float and Double entries in the earlier passes.
			types.add(Class.forName("java.lang.Integer", false, cl));
			types.add(Class.forName("java.lang.Number", false, cl));
			types.add(Class.forName("java.io.Serializable", false, cl));
			types.add( new ParameterizedTypeImpl(
					Class.forName("java.lang.Comparable", false, cl),
					new java.lang.reflect.Type[]{Class.forName("java.lang.Integer", false, cl)}
				)) ;
			qualifiers = new HashSet<>();
			qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
			declaringClassName = "io.smallrye.config.inject.ConfigProducer";
			kind = InjectableBean.Kind.PRODUCER_METHOD;
			removedBeans.add(new RemovedBeanImpl(kind, declaringClassName + "#getIntegerValue()", types, qualifiers));

			types = new HashSet<>();
			// The last entry in the list. It is synthetic, so it carries only its type, with null
			// description and qualifiers.
			types.add(Class.forName("org.optaplanner.core.config.solver.SolverManagerConfig", false, cl));
			kind = InjectableBean.Kind.SYNTHETIC;
			removedBeans.add(new RemovedBeanImpl(kind, null, types, null));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable, including checked ones, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
		// Call sites infer T as RuntimeException, which lets them avoid a throws clause. The
		// RuntimeException return value is never produced; it only lets callers write throw
		// rethrow(e) so the compiler treats the catch branch as ending there.
		throw (T) thrown;
	}
}
