package app.di;

import app.domain.interactor.CacheRepository;
import app.domain.interactor.GetStreamsInteractor2;
import app.repository.StreamsRepository;

/**
 * Builds GetStreamsInteractor2 from the streams and cache repositories.
 */
public final class RepositoryProvider2 extends t8.l_2 implements s8.p_2 {
    public static final RepositoryProvider2 instance = new RepositoryProvider2();

    public RepositoryProvider2() {
        super(2);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        qa.b_2 $this$single = (qa.b_2) obj;
        na.a_2 it = (na.a_2) obj2;
        d6.e_2.h($this$single , "$this$single");
        d6.e_2.h(it , "it");
        // Both dependencies are root singletons, so this interactor shares them with every other
        // consumer.
        return new GetStreamsInteractor2((StreamsRepository) $this$single.a(t8.s_2.a(StreamsRepository.class) , null , null) , (CacheRepository) $this$single.a(t8.s_2.a(CacheRepository.class) , null , null));
    }
}
